package rapture.common.api;

import java.util.List;

import rapture.common.CommentaryConfig;
import rapture.common.CommentaryFilter;
import rapture.common.CommentaryRecord;

public interface ScriptCommentaryApi {

    CommentaryConfig registerCommentaryArea(String name, String params);

    Boolean removeCommentaryArea(String params);

    List<String> getCommentaryAreas();

    /**
     * The first two arguments are lists of Strings and the third is a single String.
     */
    CommentaryRecord recordComment(List<String> documentUri, List<String> params, String fields);

    /**
     * Both lookups take a List of String and a CommentaryFilter, in that order.
     */
    List<CommentaryRecord> getCommentsByDocumentReference(List<String> area, CommentaryFilter documentUri);

    List<CommentaryRecord> getCommentsByTagReference(List<String> documentUri, CommentaryFilter area);

}
