/*
 * Stand-in for the data platform's server: the field calls, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.JsonNode;

import rapture.common.RaptureField;
import rapture.common.shared.fields.CreateFieldPayload;
import rapture.common.shared.fields.DeleteFieldPayload;
import rapture.common.shared.fields.DoesFieldExistPayload;
import rapture.common.shared.fields.GetFieldsListPayload;
import rapture.common.shared.fields.GetFieldsPayload;
import rapture.common.shared.fields.RetrieveFieldsFromContentPayload;
import rapture.common.shared.fields.RetrieveFieldsFromDocumentPayload;
import rapture.common.shared.fields.UpdateFieldPayload;

final class FieldsCalls {
    private FieldsCalls() {
    }

    static void register(StubServer server) {
        // Fields by partition, then name.
        Map<String, Map<String, RaptureField>> fields = new TreeMap<String, Map<String, RaptureField>>();
        server.on("fields", "CREATEFIELD", CreateFieldPayload.class, (p, s) -> {
            RaptureField field = new RaptureField();
            field.setPartition(p.getPartition());
            field.setName(p.getName());
            field.setCategory(p.getCategory());
            field.setDescription(p.getDescription());
            return store(server, fields, p.getPartition(), field);
        });
        server.on("fields", "GETFIELDS", GetFieldsPayload.class, (p, s) -> StubServer.list(fields.get(p.getPartition())));
        server.on("fields", "GETFIELDSLIST", GetFieldsListPayload.class, (p, s) -> {
            List<RaptureField> found = new ArrayList<RaptureField>();
            for (String name : p.getNames()) {
                RaptureField field = fields.containsKey(p.getPartition()) ? fields.get(p.getPartition()).get(name) : null;
                if (field != null) {
                    found.add(field);
                }
            }
            return found;
        });
        server.on("fields", "DOESFIELDEXIST", DoesFieldExistPayload.class,
                (p, s) -> fields.containsKey(p.getPartition()) && fields.get(p.getPartition()).containsKey(p.getName()));
        server.on("fields", "UPDATEFIELD", UpdateFieldPayload.class, (p, s) -> {
            if (!fields.containsKey(p.getPartition()) || !fields.get(p.getPartition()).containsKey(p.getField().getName())) {
                throw new StubServer.Refused("No field " + p.getField().getName() + " in partition " + p.getPartition());
            }
            p.getField().setPartition(p.getPartition());
            return store(server, fields, p.getPartition(), p.getField());
        });
        server.on("fields", "DELETEFIELD", DeleteFieldPayload.class, (p, s) -> {
            Map<String, RaptureField> byName = fields.get(p.getPartition());
            RaptureField field = byName == null ? null : byName.get(p.getName());
            if (field == null || (p.getCategory() != null && !p.getCategory().equals(field.getCategory()))) {
                return false;
            }
            return byName.remove(p.getName()) != null;
        });
        server.on("fields", "RETRIEVEFIELDSFROMDOCUMENT", RetrieveFieldsFromDocumentPayload.class, (p, s) -> {
            String content = server.documents(p.getPartition(), p.getPerspective()).get(p.getDisplayName());
            if (content == null) {
                throw new StubServer.Refused("No document " + p.getDisplayName() + " in " + p.getPartition() + "/" + p.getPerspective());
            }
            return values(server, content, p.getFields());
        });
        server.on("fields", "RETRIEVEFIELDSFROMCONTENT", RetrieveFieldsFromContentPayload.class,
                (p, s) -> values(server, p.getContent(), p.getFields()));
    }

    private static RaptureField store(StubServer server, Map<String, Map<String, RaptureField>> fields, String partition, RaptureField field) {
        server.partition(partition);
        if (!fields.containsKey(partition)) {
            fields.put(partition, new TreeMap<String, RaptureField>());
        }
        fields.get(partition).put(field.getName(), field);
        return field;
    }

    private static List<String> values(StubServer server, String content, List<String> paths) {
        List<String> values = new ArrayList<String>();
        for (String path : paths) {
            values.add(value(server, content, path));
        }
        return values;
    }

    /**
     * The value at a dotted path ("address.city") into a JSON document, as text; null when the
     * path leads nowhere or the content is not JSON.
     */
    static String value(StubServer server, String content, String path) {
        JsonNode node;
        try {
            node = server.read(content, JsonNode.class);
        } catch (Exception notJson) {
            return null;
        }
        for (String part : path.split("\\.")) {
            node = node == null ? null : node.get(part);
        }
        return node == null || node.isNull() ? null : node.isValueNode() ? node.asText() : node.toString();
    }
}
