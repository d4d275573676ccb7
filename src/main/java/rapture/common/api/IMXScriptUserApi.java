/*
 * Declares the content and query calls available to scripts, without a calling-context argument.
 * Content is read, written and deleted either by display name alone or, in the P-suffixed
 * variants, by partition, perspective and display name. The context partition and perspective can
 * be set through setContextPartition and setContextPerspective, each of which returns the same
 * RaptureContextInfo type that getContextInfo returns. Cursors, views, searches and cube and
 * native queries return their own result types.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureContextInfo;
import rapture.common.RaptureCubeResult;
import rapture.common.RaptureDNCursor;
import rapture.common.RaptureQueryResult;
import rapture.common.RaptureSearchResult;
import rapture.common.model.RaptureUser;
import rapture.common.model.RaptureViewResult;
import rapture.common.repo.CommentaryObject;

public interface IMXScriptUserApi {

	 public Boolean addCommentary(String displayName, String commentKey, String description,String ref);

	 /**
	  * Takes a List of display names and returns a List of Booleans, unlike the single-name
	  * getContent.
	  */
	 public List<Boolean> batchExist(String partitionName, String perspective, List<String> displayNames);

	 public List<String> batchGet(String partitionName, String perspective, List<String> displayNames);

	 public RaptureUser changeMyPassword(String oldHashPassword, String newHashPassword);

	 public RaptureDNCursor createDNCursor(String partition, String typeName, int count);

	 public Boolean createTag(String typeName, String tagName);

	 /**
	  * The P variant below takes the same displayName and comment, preceded by a partition and
	  * perspective.
	  */
	 public Boolean deleteContent(String displayName, String comment);

	 public Boolean deleteContentP(String partition, String perspective, String displayName,String comment);

	 public Boolean deleteTag(String typeName, String tagName);

	 /**
	  * depth is a primitive int, so a value is always supplied, though zero or negative values are
	  * still accepted by the type.
	  */
	 public List<String> folderQuery(String partition, String perspective, String displayNamePart,int depth);

	 public List<CommentaryObject> getCommentary(String displayName);

	 public String getContent(String displayName);

	 public String getContentP(String partitionName, String perspective, String displayName);

	 public RaptureContextInfo getContextInfo();

	 /**
	  * Takes a cursor of the type createDNCursor returns, so a scan can be continued one page of
	  * count entries at a time.
	  */
	 public RaptureDNCursor getNextDNCursor(RaptureDNCursor cursor, int count);

	 public String getTagContent(String tagName, String displayName);

	 public RaptureUser getWhoAmI();

	 public Boolean info();

	 public String putContent(String displayName, String comment, String content);

	 public String putContentP(String partition, String perspective, String displayName,String comment, String content);

	 /**
	  * Takes a List of display names but only one comment and one content String, and returns a
	  * List of Strings instead of the single String that putContentP returns.
	  */
	 public List<String> putContentV(String partition, String perspective, List<String> displayNames,String comment, String content);

	 public RaptureCubeResult runFilterCubeView(String partition, String typeName, String perspective,String filterFn, String filterParams, String groupFields,String columnFields);

	 public RaptureCubeResult runNativeFilterCubeView(String partition, String typeName, String repoType,List<String> queryParams, String groupFields, String columnFields);

	 /**
	  * Shares the partition, typeName, repoType and queryParams arguments with
	  * runNativeFilterCubeView, but returns a RaptureQueryResult instead of a cube.
	  */
	 public RaptureQueryResult runNativeQuery(String partition, String typeName, String repoType,List<String> queryParams);

	 public String runOperation(String typeName, String operation, String ctx,String params);

	 /**
	  * maxCount is a primitive int and cannot be null.
	  */
	 public List<RaptureSearchResult> runTextSearch(String indexName, String searchText, int maxCount);

	 public RaptureViewResult runView(String viewName, String viewContext, String params);

	 public RaptureContextInfo setContextPartition(String partitionName);

	 public RaptureContextInfo setContextPerspective(String perspective);

	 public RaptureUser updateMyDescription(String description);

}
