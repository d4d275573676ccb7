/*
 * Declares queries on a type's version history: listing commits for a perspective, either all of
 * them or those since a given reference, and fetching document, tree and commit objects by
 * reference.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.model.RaptureCommit;
import rapture.common.repo.CommitObject;
import rapture.common.repo.DocumentObject;
import rapture.common.repo.TreeObject;

/**
 * Every method takes the same partition and typeName pair.
 */
public interface CommitApi {

	public List<RaptureCommit> getCommitHistory(CallingContext calling, String partition, String typeName, String perspective);

	/**
	 * commitReference gives the starting point; getCommitHistory takes the same arguments without
	 * it.
	 */
	public List<RaptureCommit> getCommitsSince(CallingContext calling, String partition, String typeName, String perspective, String commitReference);

	public DocumentObject getDocumentObject(CallingContext calling, String partition, String typeName, String reference);

	public TreeObject getTreeObject(CallingContext calling, String partition, String typeName, String reference);

	public CommitObject getCommitObject(CallingContext calling, String partition, String typeName, String reference);

}
