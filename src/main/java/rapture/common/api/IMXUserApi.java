/*
 * Declares the same thirty content, cursor, view, query and context calls as IMXScriptUserApi, in
 * the same order and with the same return types. Each method here takes a RaptureCallingContext as
 * an extra first argument, followed by exactly the arguments of its script counterpart. A change
 * to one method's signature therefore has to be made in both interfaces to keep them parallel.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureContextInfo;
import rapture.common.RaptureCubeResult;
import rapture.common.RaptureDNCursor;
import rapture.common.RaptureQueryResult;
import rapture.common.RaptureSearchResult;
import rapture.common.model.RaptureUser;
import rapture.common.model.RaptureViewResult;
import rapture.common.repo.CommentaryObject;

public interface IMXUserApi {

	 /**
	  * Apart from the leading RaptureCallingContext, this takes the same display name, comment
	  * key, description and ref as the script version.
	  */
	 public Boolean addCommentary(RaptureCallingContext raptureCallingContext, String displayName, String commentKey, String description,String ref);

	 /**
	  * displayNames is a List, and the result is a List of Booleans for those names.
	  */
	 public List<Boolean> batchExist(RaptureCallingContext raptureCallingContext, String partitionName, String perspective, List<String> displayNames);

	 public List<String> batchGet(RaptureCallingContext raptureCallingContext, String partitionName, String perspective, List<String> displayNames);

	 public RaptureUser changeMyPassword(RaptureCallingContext raptureCallingContext, String oldHashPassword, String newHashPassword);

	 public RaptureDNCursor createDNCursor(RaptureCallingContext raptureCallingContext, String partition, String typeName, int count);

	 public Boolean createTag(RaptureCallingContext raptureCallingContext, String typeName, String tagName);

	 /**
	  * deleteContent and deleteContentP differ only in the partition and perspective that
	  * deleteContentP takes before displayName.
	  */
	 public Boolean deleteContent(RaptureCallingContext raptureCallingContext, String displayName, String comment);

	 public Boolean deleteContentP(RaptureCallingContext raptureCallingContext, String partition, String perspective, String displayName,String comment);

	 public Boolean deleteTag(RaptureCallingContext raptureCallingContext, String typeName, String tagName);

	 /**
	  * depth is a primitive int here too, so it cannot be null.
	  */
	 public List<String> folderQuery(RaptureCallingContext raptureCallingContext, String partition, String perspective, String displayNamePart,int depth);

	 public List<CommentaryObject> getCommentary(RaptureCallingContext raptureCallingContext, String displayName);

	 /**
	  * Takes only a displayName after the context, while getContentP also takes a partition name
	  * and a perspective.
	  */
	 public String getContent(RaptureCallingContext raptureCallingContext, String displayName);

	 public String getContentP(RaptureCallingContext raptureCallingContext, String partitionName, String perspective, String displayName);

	 /**
	  * Takes only the calling context, and returns the same RaptureContextInfo type that the two
	  * setContext calls return.
	  */
	 public RaptureContextInfo getContextInfo(RaptureCallingContext raptureCallingContext);

	 /**
	  * The cursor argument has the type createDNCursor returns, and count is a primitive int that
	  * can never be null.
	  */
	 public RaptureDNCursor getNextDNCursor(RaptureCallingContext raptureCallingContext, RaptureDNCursor cursor, int count);

	 public String getTagContent(RaptureCallingContext raptureCallingContext, String tagName, String displayName);

	 /**
	  * Takes only the calling context and returns a RaptureUser, the same type that
	  * changeMyPassword and updateMyDescription return.
	  */
	 public RaptureUser getWhoAmI(RaptureCallingContext raptureCallingContext);

	 public Boolean info(RaptureCallingContext raptureCallingContext);

	 public String putContent(RaptureCallingContext raptureCallingContext, String displayName, String comment, String content);

	 public String putContentP(RaptureCallingContext raptureCallingContext, String partition, String perspective, String displayName,String comment, String content);

	 /**
	  * Takes one comment and one content String for a whole List of display names, and returns a
	  * List of Strings.
	  */
	 public List<String> putContentV(RaptureCallingContext raptureCallingContext, String partition, String perspective, List<String> displayNames,String comment, String content);

	 public RaptureCubeResult runFilterCubeView(RaptureCallingContext raptureCallingContext, String partition, String typeName, String perspective,String filterFn, String filterParams, String groupFields,String columnFields);

	 /**
	  * This differs from runFilterCubeView in taking a List of Strings as queryParams and two fewer
	  * Strings overall.
	  */
	 public RaptureCubeResult runNativeFilterCubeView(RaptureCallingContext raptureCallingContext, String partition, String typeName, String repoType,List<String> queryParams, String groupFields, String columnFields);

	 /**
	  * Takes the same arguments as runNativeFilterCubeView without its groupFields and
	  * columnFields, and returns a RaptureQueryResult.
	  */
	 public RaptureQueryResult runNativeQuery(RaptureCallingContext raptureCallingContext, String partition, String typeName, String repoType,List<String> queryParams);

	 public String runOperation(RaptureCallingContext raptureCallingContext, String typeName, String operation, String ctx,String params);

	 /**
	  * maxCount is a primitive int and cannot be null.
	  */
	 public List<RaptureSearchResult> runTextSearch(RaptureCallingContext raptureCallingContext, String indexName, String searchText, int maxCount);

	 public RaptureViewResult runView(RaptureCallingContext raptureCallingContext, String viewName, String viewContext, String params);

	 /**
	  * setContextPartition and setContextPerspective each take one String after the context and
	  * return a RaptureContextInfo.
	  */
	 public RaptureContextInfo setContextPartition(RaptureCallingContext raptureCallingContext, String partitionName);

	 public RaptureContextInfo setContextPerspective(RaptureCallingContext raptureCallingContext, String perspective);

	 /**
	  * Returns a RaptureUser, as changeMyPassword and getWhoAmI do.
	  */
	 public RaptureUser updateMyDescription(RaptureCallingContext raptureCallingContext, String description);

}
