/*
 * Tests field definitions, which are kept per partition and are created, listed, updated and
 * deleted through HttpFieldsApi. It also tests reading field values by dotted path, either from a
 * stored document or from content passed in. Partitions are created first through HttpMXAdminApi,
 * so both client families share the server's state. Each test uses its own partition because the
 * server lives for the whole class.
 */
package rapture.common.client;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rapture.common.RaptureField;
import rapture.common.exception.RaptException;

public class FieldsApiTest extends StubServerTest {

    @Test
    public void fieldsAreKeptPerPartition() {
        new HttpMXAdminApi(mxLogin()).createPartition("fields");
        HttpFieldsApi fields = new HttpFieldsApi(login());
        assertEquals("price", fields.createField("fields", "price", "money", "unit price").getName());
        fields.createField("fields", "qty", "count", "how many");
        assertEquals(2, fields.getFields("fields").size());
        // Names with no field, such as "none", are left out rather than returned as null, so two
        // names give one result.
        assertEquals(1, fields.getFieldsList("fields", asList("qty", "none")).size());
        assertTrue(fields.doesFieldExist("fields", "qty"));
        RaptureField qty = new RaptureField();
        qty.setName("qty");
        qty.setCategory("number");
        assertEquals("number", fields.updateField("fields", qty).getCategory());
        assertEquals("number", fields.getFieldsList("fields", asList("qty")).get(0).getCategory());
        // Deletion needs the field's current category: after the update it is "number", so "count"
        // is refused.
        assertFalse(fields.deleteField("fields", "qty", "count"));
        assertTrue(fields.deleteField("fields", "qty", "number"));
        assertFalse(fields.doesFieldExist("fields", "qty"));
    }

    @Test(expected = RaptException.class)
    public void updatingUnknownFieldIsRefused() {
        new HttpMXAdminApi(mxLogin()).createPartition("nofield");
        RaptureField field = new RaptureField();
        field.setName("none");
        new HttpFieldsApi(login()).updateField("nofield", field);
    }

    @Test
    public void valuesComeFromDocumentOrContent() {
        HttpMXAdminApi admin = new HttpMXAdminApi(mxLogin());
        admin.createPartition("values");
        admin.createType("values", "order", "{}");
        new HttpMXUserApi(mxLogin()).putContentP("values", "main", "order/a", "c", "{\"price\":3.5,\"ship\":{\"city\":\"Oslo\"}}");
        HttpFieldsApi fields = new HttpFieldsApi(login());
        // Dotted paths step into nested objects, numbers come back as text, and an unknown path
        // gives null.
        assertEquals(asList("3.5", "Oslo", null), fields.retrieveFieldsFromDocument("values", "main", "order/a", asList("price", "ship.city", "none")));
        // The content is read as given: order/b is never stored, and an object value comes back as
        // JSON text.
        assertEquals(asList("{\"city\":\"Rome\"}"), fields.retrieveFieldsFromContent("values", "main", "order/b", "{\"ship\":{\"city\":\"Rome\"}}", asList("ship")));
    }

    @Test(expected = RaptException.class)
    public void valuesOfMissingDocumentAreRefused() {
        new HttpMXAdminApi(mxLogin()).createPartition("missing");
        new HttpFieldsApi(login()).retrieveFieldsFromDocument("missing", "main", "order/none", asList("price"));
    }
}
