/*
 * Client for queues, where each full method follows one round trip. It puts the calling context
 * and its arguments into a payload, serializes it with Jackson, and passes it with an operation
 * name to the inherited makeRequest. It parses the reply into a GeneralResponse and decodes that
 * reply's nested JSON content into the return type. The short overloads pass a null context, which
 * the full method swaps for getContext(). Missing reply parts become a null result, and every
 * exception is rethrown as RaptException.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureQueueConfig;
import rapture.common.api.IMXQueueApi;
import rapture.common.api.IMXScriptQueueApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
import rapture.common.model.QueueTask;
import rapture.common.shared.queue.CreateQueuePayload;
import rapture.common.shared.queue.DeleteQueuePayload;
import rapture.common.shared.queue.GetItemFromQueuePayload;
import rapture.common.shared.queue.GetQueuePayload;
import rapture.common.shared.queue.GetQueuesForPartitionPayload;
import rapture.common.shared.queue.MarkQueueItemPayload;
import rapture.common.shared.queue.PutItemOnQueuePayload;

public class HttpMXQueueApi extends BaseHttpApi implements IMXQueueApi, IMXScriptQueueApi {

    /**
     * The base class gets the login api and the fixed name "queue"; getContext and makeRequest
     * below rely on what it holds.
     */
    public HttpMXQueueApi(HttpMXLoginApi login) {
        super(login, "queue");
    }

    /**
     * The config string is forwarded without validation here; the created queue's configuration
     * comes back as the decoded RaptureQueueConfig, or null if the reply had no content.
     */
    @Override
    public RaptureQueueConfig createQueue(RaptureCallingContext context, String partition, String queueName, String config) {
        CreateQueuePayload requestObj = new CreateQueuePayload();
        // Null context is replaced by getContext(), which lets the short overload share this body.
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setQueueName(queueName);
        requestObj.setConfig(config);
        try {
            String responseObjectJson = makeRequest("CREATEQUEUE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            // Checking each level before parsing avoids handing null to the JSON reader, which
            // would fail and be wrapped as RaptException.
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            // The anonymous TypeReference subclass captures the target type for Jackson at run
            // time.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureQueueConfig>() {
            });
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public RaptureQueueConfig createQueue(String partition, String queueName, String config) {
        return createQueue(null, partition, queueName, config);
    }

    /**
     * A null result means missing reply content; because the type is Boolean, unboxing it into a
     * boolean throws NullPointerException.
     */
    @Override
    public Boolean deleteQueue(RaptureCallingContext context, String partition, String queueName) {
        DeleteQueuePayload requestObj = new DeleteQueuePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setQueueName(queueName);
        try {
            String responseObjectJson = makeRequest("DELETEQUEUE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {
            });
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean deleteQueue(String partition, String queueName) {
        return deleteQueue(null, partition, queueName);
    }

    /**
     * waitInSeconds is copied into the payload unchanged, so zero or negative values go through as
     * is. A null QueueTask is returned whenever the reply has no content, whatever the reason.
     */
    @Override
    public QueueTask getItemFromQueue(RaptureCallingContext context, String partition, String queueName, int waitInSeconds) {
        GetItemFromQueuePayload requestObj = new GetItemFromQueuePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setQueueName(queueName);
        requestObj.setWaitInSeconds(waitInSeconds);
        try {
            String responseObjectJson = makeRequest("GETITEMFROMQUEUE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            // The content is decoded into a QueueTask; JSON that does not fit that type raises a
            // parsing exception, which is wrapped below.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<QueueTask>() {
            });
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public QueueTask getItemFromQueue(String partition, String queueName, int waitInSeconds) {
        return getItemFromQueue(null, partition, queueName, waitInSeconds);
    }

    /**
     * Same path as createQueue, with only partition and queue name in the payload.
     */
    @Override
    public RaptureQueueConfig getQueue(RaptureCallingContext context, String partition, String queueName) {
        GetQueuePayload requestObj = new GetQueuePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setQueueName(queueName);
        try {
            String responseObjectJson = makeRequest("GETQUEUE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureQueueConfig>() {
            });
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public RaptureQueueConfig getQueue(String partition, String queueName) {
        return getQueue(null, partition, queueName);
    }

    /**
     * A List type reference is needed so the elements become RaptureQueueConfig rather than maps.
     * An empty JSON array yields an empty list, while absent content yields null.
     */
    @Override
    public List<RaptureQueueConfig> getQueuesForPartition(RaptureCallingContext context, String partition) {
        GetQueuesForPartitionPayload requestObj = new GetQueuesForPartitionPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        try {
            String responseObjectJson = makeRequest("GETQUEUESFORPARTITION", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureQueueConfig>>() {
            });
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public List<RaptureQueueConfig> getQueuesForPartition(String partition) {
        return getQueuesForPartition(null, partition);
    }

    /**
     * id and done are copied as given; done is a Boolean object, so null is allowed here and is
     * serialized as such.
     */
    @Override
    public Boolean markQueueItem(RaptureCallingContext context, String partition, String queueName, String id, Boolean done) {
        MarkQueueItemPayload requestObj = new MarkQueueItemPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setQueueName(queueName);
        requestObj.setId(id);
        requestObj.setDone(done);
        try {
            String responseObjectJson = makeRequest("MARKQUEUEITEM", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            // Like the other Boolean results, the decoded value may be null when content is
            // missing.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {
            });
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean markQueueItem(String partition, String queueName, String id, Boolean done) {
        return markQueueItem(null, partition, queueName, id, done);
    }

    /**
     * The content string becomes a field of the payload and is escaped by Jackson. The method
     * returns the string decoded from the reply content, or null if there is none.
     */
    @Override
    public String putItemOnQueue(RaptureCallingContext context, String partition, String queueName, String content) {
        PutItemOnQueuePayload requestObj = new PutItemOnQueuePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setQueueName(queueName);
        requestObj.setContent(content);
        try {
            String responseObjectJson = makeRequest("PUTITEMONQUEUE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<String>() {
            });
        } catch (Exception e) {
            // Any failure, whether serialization, the request or decoding, reaches the caller as
            // RaptException.
            throw new RaptException(e);
        }
    }

    @Override
    public String putItemOnQueue(String partition, String queueName, String content) {
        // Null context, resolved to getContext() by the full form.
        return putItemOnQueue(null, partition, queueName, content);
    }

}
