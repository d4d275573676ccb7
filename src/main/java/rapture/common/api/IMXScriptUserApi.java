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

/**
 * Each method here matches an IMXUserApi method with the leading RaptureCallingContext removed, so
 * a signature change must be made in both interfaces.
 */
public interface IMXScriptUserApi {

	 public Boolean addCommentary(String in1, String in2, String in3,String in4);

	 /**
	  * batchExist and batchGet take the same three arguments; one returns a List of Booleans, the
	  * other a List of Strings.
	  */
	 public List<Boolean> batchExist(String in1, String in2, List<String> in3);

	 public List<String> batchGet(String in1, String in2, List<String> in3);

	 public RaptureUser changeMyPassword(String in1, String in2);

	 public RaptureDNCursor createDNCursor(String in1, String in2, int in3);

	 public Boolean createTag(String in1, String in2);

	 public Boolean deleteContent(String in1, String in2);

	 public Boolean deleteContentP(String in1, String in2, String in3,String in4);

	 public Boolean deleteTag(String in1, String in2);

	 public List<String> folderQuery(String in1, String in2, String in3,int in4);

	 public List<CommentaryObject> getCommentary(String in1);

	 public String getContent(String in1);

	 public String getContentP(String in1, String in2, String in3);

	 public RaptureContextInfo getContextInfo();

	 /**
	  * The first argument has the same type that createDNCursor returns, and the int is primitive
	  * so it is never null.
	  */
	 public RaptureDNCursor getNextDNCursor(RaptureDNCursor in1, int in2);

	 public String getTagContent(String in1, String in2);

	 public RaptureUser getWhoAmI();

	 public Boolean info();

	 public String putContent(String in1, String in2, String in3);

	 public String putContentP(String in1, String in2, String in3,String in4, String in5);

	 public List<String> putContentV(String in1, String in2, List<String> in3,String in4, String in5);

	 /**
	  * Seven positional Strings in a row, so a misordered argument still compiles; keep the order
	  * identical to IMXUserApi.runFilterCubeView.
	  */
	 public RaptureCubeResult runFilterCubeView(String in1, String in2, String in3,String in4, String in5, String in6,String in7);

	 public RaptureCubeResult runNativeFilterCubeView(String in1, String in2, String in3,List<String> in4, String in5, String in6);

	 public RaptureQueryResult runNativeQuery(String in1, String in2, String in3,List<String> in4);

	 public String runOperation(String in1, String in2, String in3,String in4);

	 public List<RaptureSearchResult> runTextSearch(String in1, String in2, int in3);

	 public RaptureViewResult runView(String in1, String in2, String in3);

	 public RaptureContextInfo setContextPartition(String in1);

	 public RaptureContextInfo setContextPerspective(String in1);

	 public RaptureUser updateMyDescription(String in1);

}
