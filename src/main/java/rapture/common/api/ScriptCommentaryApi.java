/*
 * Declares calls that register and remove commentary areas by name, record a comment against lists
 * of document references and tags, and fetch comments by either list through a CommentaryFilter.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.CommentaryConfig;
import rapture.common.CommentaryFilter;
import rapture.common.CommentaryRecord;

public interface ScriptCommentaryApi {

    CommentaryConfig registerCommentaryArea(String name, String configuration);

    Boolean removeCommentaryArea(String name);

    List<String> getCommentaryAreas();

    CommentaryRecord recordComment(List<String> documentReferences, List<String> tags, String content);

    List<CommentaryRecord> getCommentsByDocumentReference(List<String> documentReferences, CommentaryFilter filter);

    List<CommentaryRecord> getCommentsByTagReference(List<String> tagReferences, CommentaryFilter filter);

}
