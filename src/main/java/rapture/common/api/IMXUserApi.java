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

/**
 * Every method takes a RaptureCallingContext first, followed by exactly the parameters of the
 * same-named IMXScriptUserApi method. Adding, removing or reordering a parameter here without the
 * same change there breaks that one-to-one match.
 */
public interface IMXUserApi {

	 public Boolean addCommentary(RaptureCallingContext raptureCallingContext, String in1, String in2, String in3,String in4);

	 public List<Boolean> batchExist(RaptureCallingContext raptureCallingContext, String in1, String in2, List<String> in3);

	 public List<String> batchGet(RaptureCallingContext raptureCallingContext, String in1, String in2, List<String> in3);

	 public RaptureUser changeMyPassword(RaptureCallingContext raptureCallingContext, String in1, String in2);

	 public RaptureDNCursor createDNCursor(RaptureCallingContext raptureCallingContext, String in1, String in2, int in3);

	 public Boolean createTag(RaptureCallingContext raptureCallingContext, String in1, String in2);

	 public Boolean deleteContent(RaptureCallingContext raptureCallingContext, String in1, String in2);

	 public Boolean deleteContentP(RaptureCallingContext raptureCallingContext, String in1, String in2, String in3,String in4);

	 public Boolean deleteTag(RaptureCallingContext raptureCallingContext, String in1, String in2);

	 public List<String> folderQuery(RaptureCallingContext raptureCallingContext, String in1, String in2, String in3,int in4);

	 public List<CommentaryObject> getCommentary(RaptureCallingContext raptureCallingContext, String in1);

	 public String getContent(RaptureCallingContext raptureCallingContext, String in1);

	 public String getContentP(RaptureCallingContext raptureCallingContext, String in1, String in2, String in3);

	 public RaptureContextInfo getContextInfo(RaptureCallingContext raptureCallingContext);

	 /**
	  * The cursor argument has the type createDNCursor returns, and in2 is a primitive int that
	  * can never be null.
	  */
	 public RaptureDNCursor getNextDNCursor(RaptureCallingContext raptureCallingContext, RaptureDNCursor in1, int in2);

	 public String getTagContent(RaptureCallingContext raptureCallingContext, String in1, String in2);

	 public RaptureUser getWhoAmI(RaptureCallingContext raptureCallingContext);

	 public Boolean info(RaptureCallingContext raptureCallingContext);

	 public String putContent(RaptureCallingContext raptureCallingContext, String in1, String in2, String in3);

	 public String putContentP(RaptureCallingContext raptureCallingContext, String in1, String in2, String in3,String in4, String in5);

	 public List<String> putContentV(RaptureCallingContext raptureCallingContext, String in1, String in2, List<String> in3,String in4, String in5);

	 /**
	  * After the context come seven positional Strings. Two adjacent ones can be swapped and still
	  * compile, so keep the order matched with IMXScriptUserApi.runFilterCubeView.
	  */
	 public RaptureCubeResult runFilterCubeView(RaptureCallingContext raptureCallingContext, String in1, String in2, String in3,String in4, String in5, String in6,String in7);

	 /**
	  * This differs from runFilterCubeView in taking a List of Strings as in4 and two fewer
	  * Strings overall.
	  */
	 public RaptureCubeResult runNativeFilterCubeView(RaptureCallingContext raptureCallingContext, String in1, String in2, String in3,List<String> in4, String in5, String in6);

	 public RaptureQueryResult runNativeQuery(RaptureCallingContext raptureCallingContext, String in1, String in2, String in3,List<String> in4);

	 public String runOperation(RaptureCallingContext raptureCallingContext, String in1, String in2, String in3,String in4);

	 public List<RaptureSearchResult> runTextSearch(RaptureCallingContext raptureCallingContext, String in1, String in2, int in3);

	 public RaptureViewResult runView(RaptureCallingContext raptureCallingContext, String in1, String in2, String in3);

	 public RaptureContextInfo setContextPartition(RaptureCallingContext raptureCallingContext, String in1);

	 public RaptureContextInfo setContextPerspective(RaptureCallingContext raptureCallingContext, String in1);

	 public RaptureUser updateMyDescription(RaptureCallingContext raptureCallingContext, String in1);

}
