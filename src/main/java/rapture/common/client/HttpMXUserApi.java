/*
 * Turns each user-level API operation into a JSON request and reply exchange through the inherited
 * makeRequest and responseFromJson. Each method that takes a context fills its own payload object,
 * using this.getContext() when the caller passes a null context. It serializes the payload with
 * JacksonUtil and sends it under an upper-case command name. The GeneralResponse's inner content
 * is then deserialized into the declared return type. Each overload without a context forwards
 * null to its twin, so both paths share one body. A null at any level of the reply yields null,
 * and any exception is rethrown as RaptException.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureContextInfo;
import rapture.common.RaptureCubeResult;
import rapture.common.RaptureDNCursor;
import rapture.common.RaptureQueryResult;
import rapture.common.RaptureSearchResult;
import rapture.common.api.IMXScriptUserApi;
import rapture.common.api.IMXUserApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
import rapture.common.model.RaptureUser;
import rapture.common.model.RaptureViewResult;
import rapture.common.repo.CommentaryObject;
import rapture.common.shared.user.AddCommentaryPayload;
import rapture.common.shared.user.BatchExistPayload;
import rapture.common.shared.user.BatchGetPayload;
import rapture.common.shared.user.ChangeMyPasswordPayload;
import rapture.common.shared.user.CreateDNCursorPayload;
import rapture.common.shared.user.CreateTagPayload;
import rapture.common.shared.user.DeleteContentPPayload;
import rapture.common.shared.user.DeleteContentPayload;
import rapture.common.shared.user.DeleteTagPayload;
import rapture.common.shared.user.FolderQueryPayload;
import rapture.common.shared.user.GetCommentaryPayload;
import rapture.common.shared.user.GetContentPPayload;
import rapture.common.shared.user.GetContentPayload;
import rapture.common.shared.user.GetContextInfoPayload;
import rapture.common.shared.user.GetNextDNCursorPayload;
import rapture.common.shared.user.GetTagContentPayload;
import rapture.common.shared.user.GetWhoAmIPayload;
import rapture.common.shared.user.InfoPayload;
import rapture.common.shared.user.PutContentPPayload;
import rapture.common.shared.user.PutContentPayload;
import rapture.common.shared.user.PutContentVPayload;
import rapture.common.shared.user.RunFilterCubeViewPayload;
import rapture.common.shared.user.RunNativeFilterCubeViewPayload;
import rapture.common.shared.user.RunNativeQueryPayload;
import rapture.common.shared.user.RunOperationPayload;
import rapture.common.shared.user.RunTextSearchPayload;
import rapture.common.shared.user.RunViewPayload;
import rapture.common.shared.user.SetContextPartitionPayload;
import rapture.common.shared.user.SetContextPerspectivePayload;
import rapture.common.shared.user.UpdateMyDescriptionPayload;

/**
 * A single implementation serves both IMXUserApi and IMXScriptUserApi, so any method the two
 * interfaces share runs the same code whichever interface type the caller holds.
 */
@SuppressWarnings({ "unused", "boxing", "unchecked" }) public class HttpMXUserApi extends BaseHttpApi
		implements IMXUserApi, IMXScriptUserApi {

	// The login object and the fixed string "user" go to BaseHttpApi. Whatever getContext() later
	// returns, which every method below uses as its fallback context, comes from that superclass
	// and not from this class.
	public HttpMXUserApi(HttpMXLoginApi login) {
		super(login, "user");
	}

	
	// The steps in this method repeat in every context-taking method below: build the payload,
	// fill its fields, serialize, send, check for nulls, deserialize. A change to how requests are
	// sent or replies unwrapped therefore has to be made in each method separately.
	@Override
	public Boolean addCommentary(RaptureCallingContext context, String displayName, String commentKey, String description, String ref) {
		 AddCommentaryPayload requestObj = new AddCommentaryPayload();
		 // An explicit context always wins, and only a null argument falls back to the stored one.
		 // For example, the four-argument overload below calls this with null, so it sends
		 // this.getContext(), while a caller-supplied context is sent unchanged even if it differs
		 // from the stored one.
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setDisplayName(displayName);
		 requestObj.setCommentKey(commentKey);
		 requestObj.setDescription(description);
		 requestObj.setRef(ref);
		 try {
			 // Serialization runs inside the try block, so a payload that JacksonUtil cannot turn
			 // into JSON also surfaces as a RaptException and not as a raw exception. The command
			 // string ADDCOMMENTARY is the only thing here that names the operation being
			 // requested.
			 String responseObjectJson = makeRequest("ADDCOMMENTARY", JacksonUtil.jsonFromObject(requestObj));
			 // responseFromJson is inherited. Its result is tested for null below before any field
			 // of it is read, so an empty parse cannot cause a NullPointerException here.
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 // The three checks return null when the reply, its inner response or its content is
			 // missing. The caller then gets null rather than false and cannot tell these three
			 // cases apart. These returns throw nothing, so they bypass the RaptException wrapping
			 // even though they sit inside the try block.
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 // The anonymous TypeReference subclass keeps the full generic type at runtime. This
			 // matters for the list-returning methods below, where a class literal could not
			 // express a type such as List<String>. The content string is parsed as JSON, not
			 // returned as raw text.
			 return JacksonUtil.<Boolean>objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
	 } catch (Exception e) {
			 // Any Exception, checked or unchecked, from serializing, sending, parsing or
			 // deserializing is passed to RaptException's constructor, so callers of this class
			 // handle one exception type.
			 throw new RaptException(e);
	}
	}

	// Context-free overload: it passes null so the stored context is used. It adds no logic of its
	// own, so behaviour changes belong in the five-argument version above.
	@Override
	public Boolean addCommentary(String displayName, String commentKey, String description, String ref) {
		return addCommentary(null, displayName, commentKey, description, ref);
	}

	// Sends a whole list of names in one round trip. partitionName and perspective sit beside the
	// list in the payload, so one pair of values is carried for all names in the request.
	@Override
	public List<Boolean> batchExist(RaptureCallingContext context, String partitionName, String perspective, List<String> displayNames) {
		 BatchExistPayload requestObj = new BatchExistPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setPartitionName(partitionName);
		 requestObj.setPerspective(perspective);
		 requestObj.setDisplayNames(displayNames);
		 try {
			 // Each method uses its own command string, and a payload sent under the wrong string
			 // would reach the wrong operation, so the string and payload type must stay paired.
			 String responseObjectJson = makeRequest("BATCHEXIST", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 // The reply list is deserialized as given. Nothing here ties its length or order to
			 // displayNames, and an empty displayNames list is still sent.
			 return JacksonUtil.<List<Boolean>>objectFromJson(resp.getResponse().getContent(), new TypeReference<List<Boolean>>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public List<Boolean> batchExist(String partitionName, String perspective, List<String> displayNames) {
		return batchExist(null, partitionName, perspective, displayNames);
	}

	// Same inputs as batchExist but a different payload type and command. The reply is parsed as
	// List<String> instead of List<Boolean>, and the two methods share no code.
	@Override
	public List<String> batchGet(RaptureCallingContext context, String partitionName, String perspective, List<String> displayNames) {
		 BatchGetPayload requestObj = new BatchGetPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setPartitionName(partitionName);
		 requestObj.setPerspective(perspective);
		 requestObj.setDisplayNames(displayNames);
		 try {
			 String responseObjectJson = makeRequest("BATCHGET", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<List<String>>objectFromJson(resp.getResponse().getContent(), new TypeReference<List<String>>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public List<String> batchGet(String partitionName, String perspective, List<String> displayNames) {
		return batchGet(null, partitionName, perspective, displayNames);
	}

	// Both password values are copied into the payload exactly as passed. No hashing or comparison
	// happens in this class, so whatever form they arrive in is what gets serialized.
	@Override
	public RaptureUser changeMyPassword(RaptureCallingContext context, String oldHashPassword, String newHashPassword) {
		 ChangeMyPasswordPayload requestObj = new ChangeMyPasswordPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setOldHashPassword(oldHashPassword);
		 requestObj.setNewHashPassword(newHashPassword);
		 try {
			 String responseObjectJson = makeRequest("CHANGEMYPASSWORD", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 // The reply content is decoded into a RaptureUser. A null result signals only that
			 // the reply carried no content at one of the three levels checked above.
			 return JacksonUtil.<RaptureUser>objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureUser>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public RaptureUser changeMyPassword(String oldHashPassword, String newHashPassword) {
		return changeMyPassword(null, oldHashPassword, newHashPassword);
	}

	// The RaptureDNCursor returned here is the type getNextDNCursor takes as input, so a cursor
	// walk starts with this call and continues by passing each returned cursor back.
	@Override
	public RaptureDNCursor createDNCursor(RaptureCallingContext context, String partition, String typeName, int count) {
		 CreateDNCursorPayload requestObj = new CreateDNCursorPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setPartition(partition);
		 requestObj.setTypeName(typeName);
		 // count is a primitive int and is sent without range checks, so zero or a negative value
		 // reaches the payload unchanged.
		 requestObj.setCount(count);
		 try {
			 String responseObjectJson = makeRequest("CREATEDNCURSOR", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<RaptureDNCursor>objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureDNCursor>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	// Forwards null so the stored context is used. partition, typeName and count pass through in
	// the same order.
	@Override
	public RaptureDNCursor createDNCursor(String partition, String typeName, int count) {
		return createDNCursor(null, partition, typeName, count);
	}

	// Sends only typeName and tagName. deleteTag below builds the same two fields into a different
	// payload type under a different command.
	@Override
	public Boolean createTag(RaptureCallingContext context, String typeName, String tagName) {
		 CreateTagPayload requestObj = new CreateTagPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setTypeName(typeName);
		 requestObj.setTagName(tagName);
		 try {
			 String responseObjectJson = makeRequest("CREATETAG", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<Boolean>objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public Boolean createTag(String typeName, String tagName) {
		return createTag(null, typeName, tagName);
	}

	// Sends no partition or perspective fields. deleteContentP below is the variant that carries
	// both explicitly alongside displayName and comment.
	@Override
	public Boolean deleteContent(RaptureCallingContext context, String displayName, String comment) {
		 DeleteContentPayload requestObj = new DeleteContentPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setDisplayName(displayName);
		 requestObj.setComment(comment);
		 try {
			 String responseObjectJson = makeRequest("DELETECONTENT", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<Boolean>objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public Boolean deleteContent(String displayName, String comment) {
		return deleteContent(null, displayName, comment);
	}

	@Override
	public Boolean deleteContentP(RaptureCallingContext context, String partition, String perspective, String displayName, String comment) {
		 // The setter order does not matter, because every field is filled before the single
		 // serialization inside the try block.
		 DeleteContentPPayload requestObj = new DeleteContentPPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setPartition(partition);
		 requestObj.setPerspective(perspective);
		 requestObj.setDisplayName(displayName);
		 requestObj.setComment(comment);
		 try {
			 String responseObjectJson = makeRequest("DELETECONTENTP", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<Boolean>objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public Boolean deleteContentP(String partition, String perspective, String displayName, String comment) {
		return deleteContentP(null, partition, perspective, displayName, comment);
	}

	// Mirror of createTag: the same two fields, but a DeleteTagPayload and the DELETETAG command.
	@Override
	public Boolean deleteTag(RaptureCallingContext context, String typeName, String tagName) {
		 DeleteTagPayload requestObj = new DeleteTagPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setTypeName(typeName);
		 requestObj.setTagName(tagName);
		 try {
			 String responseObjectJson = makeRequest("DELETETAG", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<Boolean>objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public Boolean deleteTag(String typeName, String tagName) {
		return deleteTag(null, typeName, tagName);
	}

	// Queries by a fragment of a display name within a given partition and perspective. The reply
	// is decoded as a list of strings.
	@Override
	public List<String> folderQuery(RaptureCallingContext context, String partition, String perspective, String displayNamePart, int depth) {
		 FolderQueryPayload requestObj = new FolderQueryPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setPartition(partition);
		 requestObj.setPerspective(perspective);
		 requestObj.setDisplayNamePart(displayNamePart);
		 // depth is a primitive int sent without checks, so zero or negative values reach the
		 // payload exactly as passed.
		 requestObj.setDepth(depth);
		 try {
			 String responseObjectJson = makeRequest("FOLDERQUERY", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<List<String>>objectFromJson(resp.getResponse().getContent(), new TypeReference<List<String>>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public List<String> folderQuery(String partition, String perspective, String displayNamePart, int depth) {
		return folderQuery(null, partition, perspective, displayNamePart, depth);
	}

	// Fetches by displayName alone, the same key field addCommentary sends. The reply is decoded
	// as a List<CommentaryObject>.
	@Override
	public List<CommentaryObject> getCommentary(RaptureCallingContext context, String displayName) {
		 GetCommentaryPayload requestObj = new GetCommentaryPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setDisplayName(displayName);
		 try {
			 String responseObjectJson = makeRequest("GETCOMMENTARY", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<List<CommentaryObject>>objectFromJson(resp.getResponse().getContent(), new TypeReference<List<CommentaryObject>>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public List<CommentaryObject> getCommentary(String displayName) {
		return getCommentary(null, displayName);
	}

	// The content string is itself parsed as JSON into a String. If the content is the JSON text
	// "abc" in quotes, the caller receives abc without the quotes, not the raw reply text.
	@Override
	public String getContent(RaptureCallingContext context, String displayName) {
		 GetContentPayload requestObj = new GetContentPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setDisplayName(displayName);
		 try {
			 String responseObjectJson = makeRequest("GETCONTENT", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<String>objectFromJson(resp.getResponse().getContent(), new TypeReference<String>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public String getContent(String displayName) {
		return getContent(null, displayName);
	}

	// Like getContent but it also sends partitionName and perspective. These are placed into a
	// GetContentPPayload under the GETCONTENTP command.
	@Override
	public String getContentP(RaptureCallingContext context, String partitionName, String perspective, String displayName) {
		 GetContentPPayload requestObj = new GetContentPPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setPartitionName(partitionName);
		 requestObj.setPerspective(perspective);
		 requestObj.setDisplayName(displayName);
		 try {
			 String responseObjectJson = makeRequest("GETCONTENTP", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<String>objectFromJson(resp.getResponse().getContent(), new TypeReference<String>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public String getContentP(String partitionName, String perspective, String displayName) {
		return getContentP(null, partitionName, perspective, displayName);
	}

	// The no-argument form only forwards null, so the stored context is used.
	@Override
	public RaptureContextInfo getContextInfo() {
		return getContextInfo(null);
	}
	// The payload carries nothing but the context, so the context is the only data this request
	// supplies.
	@Override
	public RaptureContextInfo getContextInfo(RaptureCallingContext context) {
		 GetContextInfoPayload requestObj = new GetContextInfoPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 try {
			 String responseObjectJson = makeRequest("GETCONTEXTINFO", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<RaptureContextInfo>objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureContextInfo>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	// The whole cursor object, whether from createDNCursor or an earlier call here, is nested into
	// the payload and serialized with it. The reply is deserialized into a new RaptureDNCursor for
	// the next step.
	@Override
	public RaptureDNCursor getNextDNCursor(RaptureCallingContext context, RaptureDNCursor cursor, int count) {
		 GetNextDNCursorPayload requestObj = new GetNextDNCursorPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 // A null cursor is placed into the payload without a check, and count is passed through
		 // unchanged as with createDNCursor.
		 requestObj.setCursor(cursor);
		 requestObj.setCount(count);
		 try {
			 String responseObjectJson = makeRequest("GETNEXTDNCURSOR", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<RaptureDNCursor>objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureDNCursor>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public RaptureDNCursor getNextDNCursor(RaptureDNCursor cursor, int count) {
		return getNextDNCursor(null, cursor, count);
	}

	// Sends tagName and displayName and decodes the reply content as a String, in the same way as
	// getContent.
	@Override
	public String getTagContent(RaptureCallingContext context, String tagName, String displayName) {
		 GetTagContentPayload requestObj = new GetTagContentPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setTagName(tagName);
		 requestObj.setDisplayName(displayName);
		 try {
			 String responseObjectJson = makeRequest("GETTAGCONTENT", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<String>objectFromJson(resp.getResponse().getContent(), new TypeReference<String>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public String getTagContent(String tagName, String displayName) {
		return getTagContent(null, tagName, displayName);
	}

	// The no-argument form forwards null, so the identity is asked for under this.getContext().
	@Override
	public RaptureUser getWhoAmI() {
		return getWhoAmI(null);
	}
	// The payload holds only the context. The RaptureUser returned is decoded from the reply
	// content, or is null if that content is missing.
	@Override
	public RaptureUser getWhoAmI(RaptureCallingContext context) {
		 GetWhoAmIPayload requestObj = new GetWhoAmIPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 try {
			 String responseObjectJson = makeRequest("GETWHOAMI", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<RaptureUser>objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureUser>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	// The no-argument form forwards null so the stored context is sent.
	@Override
	public Boolean info() {
		return info(null);
	}
	// Returns a Boolean. A null result here also covers a reply with a missing response or
	// content, and not only a reply that decodes to null.
	@Override
	public Boolean info(RaptureCallingContext context) {
		 InfoPayload requestObj = new InfoPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 try {
			 String responseObjectJson = makeRequest("INFO", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<Boolean>objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	// The returned String is whatever the reply content decodes to. This method does not compare
	// it with the content it sent.
	@Override
	public String putContent(RaptureCallingContext context, String displayName, String comment, String content) {
		 PutContentPayload requestObj = new PutContentPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setDisplayName(displayName);
		 requestObj.setComment(comment);
		 requestObj.setContent(content);
		 try {
			 String responseObjectJson = makeRequest("PUTCONTENT", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<String>objectFromJson(resp.getResponse().getContent(), new TypeReference<String>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public String putContent(String displayName, String comment, String content) {
		return putContent(null, displayName, comment, content);
	}

	// Adds partition and perspective to the putContent fields. The parameter list wraps onto a
	// second line, but the payload is filled in the same order as the arguments.
	@Override
	public String putContentP(RaptureCallingContext context, String partition, String perspective, String displayName, String comment,
			String content) {
		 PutContentPPayload requestObj = new PutContentPPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setPartition(partition);
		 requestObj.setPerspective(perspective);
		 requestObj.setDisplayName(displayName);
		 requestObj.setComment(comment);
		 requestObj.setContent(content);
		 try {
			 String responseObjectJson = makeRequest("PUTCONTENTP", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<String>objectFromJson(resp.getResponse().getContent(), new TypeReference<String>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public String putContentP(String partition, String perspective, String displayName, String comment, String content) {
		return putContentP(null, partition, perspective, displayName, comment, content);
	}

	// A single comment and a single content value are sent with a whole list of displayNames, so
	// the request pairs every listed name with the same text. The reply is a List<String>.
	@Override
	public List<String> putContentV(RaptureCallingContext context, String partition, String perspective, List<String> displayNames, String comment,
			String content) {
		 PutContentVPayload requestObj = new PutContentVPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setPartition(partition);
		 requestObj.setPerspective(perspective);
		 // The displayNames list is set into the payload as passed. An empty or null list is not
		 // rejected here.
		 requestObj.setDisplayNames(displayNames);
		 requestObj.setComment(comment);
		 requestObj.setContent(content);
		 try {
			 String responseObjectJson = makeRequest("PUTCONTENTV", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<List<String>>objectFromJson(resp.getResponse().getContent(), new TypeReference<List<String>>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public List<String> putContentV(String partition, String perspective, List<String> displayNames, String comment, String content) {
		return putContentV(null, partition, perspective, displayNames, comment, content);
	}

	// filterFn, filterParams, groupFields and columnFields are plain strings passed through
	// untouched. Any format they must follow is the caller's responsibility, since this method
	// never inspects them.
	@Override
	public RaptureCubeResult runFilterCubeView(RaptureCallingContext context, String partition, String typeName, String perspective, String filterFn,
			String filterParams, String groupFields, String columnFields) {
		 RunFilterCubeViewPayload requestObj = new RunFilterCubeViewPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setPartition(partition);
		 requestObj.setTypeName(typeName);
		 requestObj.setPerspective(perspective);
		 requestObj.setFilterFn(filterFn);
		 requestObj.setFilterParams(filterParams);
		 requestObj.setGroupFields(groupFields);
		 requestObj.setColumnFields(columnFields);
		 try {
			 String responseObjectJson = makeRequest("RUNFILTERCUBEVIEW", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<RaptureCubeResult>objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureCubeResult>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public RaptureCubeResult runFilterCubeView(String partition, String typeName, String perspective, String filterFn, String filterParams,
			String groupFields, String columnFields) {
		// Forwards null as the context and passes all seven remaining arguments in their original
		// order.
		return runFilterCubeView(null, partition, typeName, perspective, filterFn, filterParams, groupFields, columnFields);
	}

	// Differs from runFilterCubeView by taking repoType and a queryParams list in place of
	// perspective, filterFn and filterParams. Both return a RaptureCubeResult.
	@Override
	public RaptureCubeResult runNativeFilterCubeView(RaptureCallingContext context, String partition, String typeName, String repoType,
			List<String> queryParams, String groupFields, String columnFields) {
		 RunNativeFilterCubeViewPayload requestObj = new RunNativeFilterCubeViewPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setPartition(partition);
		 requestObj.setTypeName(typeName);
		 requestObj.setRepoType(repoType);
		 requestObj.setQueryParams(queryParams);
		 requestObj.setGroupFields(groupFields);
		 requestObj.setColumnFields(columnFields);
		 try {
			 String responseObjectJson = makeRequest("RUNNATIVEFILTERCUBEVIEW", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<RaptureCubeResult>objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureCubeResult>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public RaptureCubeResult runNativeFilterCubeView(String partition, String typeName, String repoType, List<String> queryParams, String groupFields,
			String columnFields) {
		return runNativeFilterCubeView(null, partition, typeName, repoType, queryParams, groupFields, columnFields);
	}

	// Takes the same inputs as runNativeFilterCubeView minus groupFields and columnFields. The
	// reply is decoded as a RaptureQueryResult rather than a cube result.
	@Override
	public RaptureQueryResult runNativeQuery(RaptureCallingContext context, String partition, String typeName, String repoType, List<String> queryParams) {
		 RunNativeQueryPayload requestObj = new RunNativeQueryPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setPartition(partition);
		 requestObj.setTypeName(typeName);
		 requestObj.setRepoType(repoType);
		 requestObj.setQueryParams(queryParams);
		 try {
			 String responseObjectJson = makeRequest("RUNNATIVEQUERY", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<RaptureQueryResult>objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureQueryResult>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public RaptureQueryResult runNativeQuery(String partition, String typeName, String repoType, List<String> queryParams) {
		return runNativeQuery(null, partition, typeName, repoType, queryParams);
	}

	// ctx is a plain String field of the payload and is separate from the RaptureCallingContext in
	// the first parameter. Swapping the two changes what is sent, not just how it is named.
	@Override
	public String runOperation(RaptureCallingContext context, String typeName, String operation, String ctx, String params) {
		 RunOperationPayload requestObj = new RunOperationPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setTypeName(typeName);
		 requestObj.setOperation(operation);
		 requestObj.setCtx(ctx);
		 requestObj.setParams(params);
		 try {
			 String responseObjectJson = makeRequest("RUNOPERATION", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<String>objectFromJson(resp.getResponse().getContent(), new TypeReference<String>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public String runOperation(String typeName, String operation, String ctx, String params) {
		return runOperation(null, typeName, operation, ctx, params);
	}

	// maxCount is an int passed through unchecked. The reply content is decoded as a
	// List<RaptureSearchResult>.
	@Override
	public List<RaptureSearchResult> runTextSearch(RaptureCallingContext context, String indexName, String searchText, int maxCount) {
		 RunTextSearchPayload requestObj = new RunTextSearchPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setIndexName(indexName);
		 requestObj.setSearchText(searchText);
		 requestObj.setMaxCount(maxCount);
		 try {
			 String responseObjectJson = makeRequest("RUNTEXTSEARCH", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<List<RaptureSearchResult>>objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureSearchResult>>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public List<RaptureSearchResult> runTextSearch(String indexName, String searchText, int maxCount) {
		return runTextSearch(null, indexName, searchText, maxCount);
	}

	// viewContext and params are strings set into the payload unchanged. The reply is decoded as a
	// RaptureViewResult.
	@Override
	public RaptureViewResult runView(RaptureCallingContext context, String viewName, String viewContext, String params) {
		 RunViewPayload requestObj = new RunViewPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setViewName(viewName);
		 requestObj.setViewContext(viewContext);
		 requestObj.setParams(params);
		 try {
			 String responseObjectJson = makeRequest("RUNVIEW", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<RaptureViewResult>objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureViewResult>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public RaptureViewResult runView(String viewName, String viewContext, String params) {
		return runView(null, viewName, viewContext, params);
	}

	// Only returns the reply's RaptureContextInfo. Nothing here updates what getContext()
	// supplies, so later calls that pass a null context keep sending that same stored context.
	@Override
	public RaptureContextInfo setContextPartition(RaptureCallingContext context, String partitionName) {
		 SetContextPartitionPayload requestObj = new SetContextPartitionPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setPartitionName(partitionName);
		 try {
			 String responseObjectJson = makeRequest("SETCONTEXTPARTITION", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<RaptureContextInfo>objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureContextInfo>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public RaptureContextInfo setContextPartition(String partitionName) {
		return setContextPartition(null, partitionName);
	}

	// Same pattern as setContextPartition, with the perspective as the single field sent besides
	// the context. The stored context is likewise left untouched.
	@Override
	public RaptureContextInfo setContextPerspective(RaptureCallingContext context, String perspective) {
		 SetContextPerspectivePayload requestObj = new SetContextPerspectivePayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setPerspective(perspective);
		 try {
			 String responseObjectJson = makeRequest("SETCONTEXTPERSPECTIVE", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<RaptureContextInfo>objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureContextInfo>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	@Override
	public RaptureContextInfo setContextPerspective(String perspective) {
		return setContextPerspective(null, perspective);
	}

	// Sends only the new description. The updated RaptureUser is decoded from the reply, the same
	// return type as changeMyPassword and getWhoAmI.
	@Override
	public RaptureUser updateMyDescription(RaptureCallingContext context, String description) {
		 UpdateMyDescriptionPayload requestObj = new UpdateMyDescriptionPayload();
		 requestObj.setContext((context == null) ? this.getContext() : context);
		 requestObj.setDescription(description);
		 try {
			 String responseObjectJson = makeRequest("UPDATEMYDESCRIPTION", JacksonUtil.jsonFromObject(requestObj));
			 GeneralResponse resp = responseFromJson(responseObjectJson);
			 if (resp == null) return null;
			 if (resp.getResponse() == null) return null;
			 if (resp.getResponse().getContent() == null) return null;
			 return JacksonUtil.<RaptureUser>objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureUser>() {});
	 } catch (Exception e) {
			 throw new RaptException(e);
	}
	}

	// Last context-free overload. Like every other one, it only forwards null so the stored
	// context is used.
	@Override
	public RaptureUser updateMyDescription(String description) {
		return updateMyDescription(null, description);
	}


}
