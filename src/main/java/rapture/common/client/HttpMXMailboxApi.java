/*
 * Client for mailbox messages and mailbox storage settings, built on the same path as the other
 * clients here. Each full method copies the context and arguments into a payload, serializes it,
 * and passes the JSON with an operation name to the inherited makeRequest. It then decodes the
 * nested JSON content of the GeneralResponse into its return type. Short overloads pass a null
 * context, which becomes getContext(). A missing reply or content yields null, and any exception
 * becomes RaptException.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.api.IMXMailboxApi;
import rapture.common.api.IMXScriptMailboxApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
import rapture.common.model.RaptureMailMessage;
import rapture.common.shared.mailbox.GetMailboxMessagesPayload;
import rapture.common.shared.mailbox.MoveMailboxMessagePayload;
import rapture.common.shared.mailbox.PostMailboxMessagePayload;
import rapture.common.shared.mailbox.SetMailboxStoragePayload;

public class HttpMXMailboxApi extends BaseHttpApi implements IMXMailboxApi, IMXScriptMailboxApi {

    /**
     * The base class receives the login api and the fixed name "mailbox", which every request
     * below goes through.
     */
    public HttpMXMailboxApi(HttpMXLoginApi login) {
        super(login,"mailbox");
    }

    /**
     * The list type reference keeps RaptureMailMessage as the element type at run time. An empty
     * JSON array gives an empty list, but missing content gives null, so callers must check for
     * both.
     */
    @Override
    public List<RaptureMailMessage> getMailboxMessages(RaptureCallingContext context, String partition, String category) {
        GetMailboxMessagesPayload requestObj = new GetMailboxMessagesPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setCategory(category);
        try {
            String responseObjectJson =  makeRequest("GETMAILBOXMESSAGES",JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureMailMessage>>() {}) ;
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public List<RaptureMailMessage> getMailboxMessages(String partition, String category) {
        return getMailboxMessages(null, partition, category);
    }
    /**
     * The old category, the id and the new category are all forwarded as given. Nothing here
     * checks that the two categories differ, so moving to the same category is sent unchanged.
     */
    @Override
    public Boolean moveMailboxMessage(RaptureCallingContext context, String partition, String oldCategory, String id, String category) {
        MoveMailboxMessagePayload requestObj = new MoveMailboxMessagePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setOldCategory(oldCategory);
        requestObj.setId(id);
        requestObj.setCategory(category);
        try {
            String responseObjectJson =  makeRequest("MOVEMAILBOXMESSAGE",JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            // A null return means the reply lacked content, not that the move failed; unboxing it
            // into a boolean would throw.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {}) ;
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean moveMailboxMessage(String partition, String oldCategory, String id, String category) {
        return moveMailboxMessage(null, partition, oldCategory, id, category);
    }
    /**
     * The content argument becomes a string field of the payload, so Jackson escapes it when
     * serializing. The result is whatever string the reply content decodes to, or null if there is
     * none.
     */
    @Override
    public String postMailboxMessage(RaptureCallingContext context, String partition, String category, String content) {
        PostMailboxMessagePayload requestObj = new PostMailboxMessagePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setCategory(category);
        requestObj.setContent(content);
        try {
            String responseObjectJson =  makeRequest("POSTMAILBOXMESSAGE",JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<String>() {}) ;
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public String postMailboxMessage(String partition, String category, String content) {
        return postMailboxMessage(null, partition, category, content);
    }
    /**
     * Takes no partition: only the two configuration strings and the context are sent, with no
     * format check on this side.
     */
    @Override
    public Boolean setMailboxStorage(RaptureCallingContext context, String mailboxConfig, String fountainConfig) {
        SetMailboxStoragePayload requestObj = new SetMailboxStoragePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setMailboxConfig(mailboxConfig);
        requestObj.setFountainConfig(fountainConfig);
        try {
            String responseObjectJson =  makeRequest("SETMAILBOXSTORAGE",JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) {
                return null;
            }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {}) ;
        } catch (Exception e) {
            // All failures, including bad JSON in the reply, surface as RaptException.
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean setMailboxStorage(String mailboxConfig, String fountainConfig) {
        // Null context, resolved to getContext() by the full form.
        return setMailboxStorage(null, mailboxConfig, fountainConfig);
    }

}
