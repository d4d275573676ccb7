/*
 * Stand-in for the data platform's server: the commentary calls, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import rapture.common.CommentaryConfig;
import rapture.common.CommentaryFilter;
import rapture.common.CommentaryRecord;
import rapture.common.shared.commentary.GetCommentaryAreasPayload;
import rapture.common.shared.commentary.GetCommentsByDocumentReferencePayload;
import rapture.common.shared.commentary.GetCommentsByTagReferencePayload;
import rapture.common.shared.commentary.RecordCommentPayload;
import rapture.common.shared.commentary.RegisterCommentaryAreaPayload;
import rapture.common.shared.commentary.RemoveCommentaryAreaPayload;

final class CommentaryCalls {
    private CommentaryCalls() {
    }

    static void register(StubServer server) {
        Map<String, CommentaryConfig> areas = new TreeMap<String, CommentaryConfig>();
        List<CommentaryRecord> records = new ArrayList<CommentaryRecord>();
        server.on("commentary", "REGISTERCOMMENTARYAREA", RegisterCommentaryAreaPayload.class, (p, s) -> {
            CommentaryConfig area = new CommentaryConfig();
            area.setName(p.getName());
            area.setConfiguration(p.getConfiguration());
            areas.put(p.getName(), area);
            return area;
        });
        server.on("commentary", "GETCOMMENTARYAREAS", GetCommentaryAreasPayload.class, (p, s) -> new ArrayList<String>(areas.keySet()));
        server.on("commentary", "REMOVECOMMENTARYAREA", RemoveCommentaryAreaPayload.class, (p, s) -> areas.remove(p.getName()) != null);
        server.on("commentary", "RECORDCOMMENT", RecordCommentPayload.class, (p, s) -> {
            CommentaryRecord record = new CommentaryRecord();
            record.setId(UUID.randomUUID().toString());
            record.setAuthor(s.user());
            record.setTime(System.currentTimeMillis());
            record.setDocumentReferences(p.getDocumentReferences() == null ? new ArrayList<String>() : p.getDocumentReferences());
            record.setTags(p.getTags() == null ? new ArrayList<String>() : p.getTags());
            record.setContent(p.getContent());
            records.add(record);
            return record;
        });
        server.on("commentary", "GETCOMMENTSBYDOCUMENTREFERENCE", GetCommentsByDocumentReferencePayload.class,
                (p, s) -> find(records, p.getDocumentReferences(), p.getFilter(), true));
        server.on("commentary", "GETCOMMENTSBYTAGREFERENCE", GetCommentsByTagReferencePayload.class,
                (p, s) -> find(records, p.getTagReferences(), p.getFilter(), false));
    }

    /** The records linked to any of the references (documents, or else tags) that pass the filter. */
    private static List<CommentaryRecord> find(List<CommentaryRecord> records, List<String> references, CommentaryFilter filter, boolean byDocument) {
        List<CommentaryRecord> found = new ArrayList<CommentaryRecord>();
        for (CommentaryRecord record : records) {
            List<String> links = byDocument ? record.getDocumentReferences() : record.getTags();
            boolean linked = references != null && !Collections.disjoint(links, references);
            if (linked && (filter == null || filter.getAuthor() == null || filter.getAuthor().equals(record.getAuthor()))) {
                found.add(record);
            }
        }
        return found;
    }
}
