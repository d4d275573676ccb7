package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.model.RaptureCommit;
import rapture.common.repo.CommitObject;
import rapture.common.repo.DocumentObject;
import rapture.common.repo.TreeObject;

public interface IMXCommitApi {
	/**
	 * The three object getters share one argument order: repository document, then commit, then a
	 * request string.
	 */
	TreeObject getTreeObject(RaptureCallingContext callingContext, String repoDocument, String commit, String requestString);
	CommitObject getCommitObject(RaptureCallingContext callingContext, String repoDocument, String commit, String requestString);
	DocumentObject getDocumentObject(RaptureCallingContext callingContext, String repoDocument, String commit, String requestString);
	/**
	 * maxNum is a String rather than a number, and both history methods take it last.
	 */
	List<RaptureCommit> getCommitsSince(RaptureCallingContext callingContext, String repoUri, String branch , String fromCommit, String maxNum);
    List<RaptureCommit> getCommitHistory(RaptureCallingContext callingContext, String repoUri, String branch,
            String maxNum); 
}
