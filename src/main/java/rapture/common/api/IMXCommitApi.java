/*
 * Declares lookups of tree, commit and document objects by reference within a partition and type,
 * and of commit lists for a perspective.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.model.RaptureCommit;
import rapture.common.repo.CommitObject;
import rapture.common.repo.DocumentObject;
import rapture.common.repo.TreeObject;

public interface IMXCommitApi {
	/**
	 * The three object getters share one argument order: partition, then typeName, then reference.
	 */
	TreeObject getTreeObject(RaptureCallingContext callingContext, String partition, String typeName, String reference);
	CommitObject getCommitObject(RaptureCallingContext callingContext, String partition, String typeName, String reference);
	DocumentObject getDocumentObject(RaptureCallingContext callingContext, String partition, String typeName, String reference);
	/**
	 * Partition, typeName and perspective come in the same order as in getCommitHistory, which
	 * lacks only the trailing commitReference.
	 */
	List<RaptureCommit> getCommitsSince(RaptureCallingContext callingContext, String partition, String typeName , String perspective, String commitReference);
    List<RaptureCommit> getCommitHistory(RaptureCallingContext callingContext, String partition, String typeName,
            String perspective); 
}
