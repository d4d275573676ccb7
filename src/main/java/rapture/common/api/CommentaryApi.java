package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.CommentaryConfig;
import rapture.common.CommentaryFilter;
import rapture.common.CommentaryRecord;

/**
 * A commentary system is used to support conversations around arbitrary documents or tags.
 *
 */
public interface CommentaryApi {
	/**
	 * A commentary area is used to group a number of conversations.
	 * @param callingContext
	 * @param name
	 * @param configuration
	 * @return
	 */
	public CommentaryConfig registerCommentaryArea(CallingContext callingContext, String name, String configuration);
	
	/**
	 * Remove a commentary area
	 * @param callingContext
	 * @param name
	 * @return
	 */
	public Boolean removeCommentaryArea(CallingContext callingContext, String name);
	
	/**
	 * Retrieve all the commentary areas available
	 * @param callingContext
	 * @return
	 */
	public List<String> getCommentaryAreas(CallingContext callingContext);
	
	/**
	 * Record a comment made between one or more references.
	 * @param callingContext
	 * @param documentReferences
	 * @param tags
	 * @param content
	 * @return
	 */
	public CommentaryRecord recordComment(CallingContext callingContext, List<String> documentReferences, List<String> tags, String content);
	
	/**
	 * Retrieve all comments linked to a reference
	 * @param callingContext
	 * @param references
	 * @param filter
	 * @return
	 */
	public List<CommentaryRecord> getCommentsByDocumentReference(CallingContext callingContext, List<String> references, CommentaryFilter filter);
	
	/**
	 * Retrieve all comments linked to a particular tag
	 * @param callingContext
	 * @param tagReferences
	 * @param filter
	 * @return
	 */
	public List<CommentaryRecord> getCommentsByTagReference(CallingContext callingContext, List<String> tagReferences, CommentaryFilter filter);
}
