package rapture.common.impl.jackson;

import java.io.IOException;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

import rapture.common.exception.RaptException;

/**
 * Turns objects into JSON text and back, over one shared mapper. Properties that a class only
 * reports (such as a document's display name) are passed over when read back.
 */
public final class JacksonUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    static {
        MAPPER.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    private JacksonUtil() {
    }

    public static String jsonFromObject(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (IOException e) {
            throw new RaptException(e);
        }
    }

    public static <T> T objectFromJson(String json, TypeReference<T> type) {
        try {
            return MAPPER.readValue(json, type);
        } catch (IOException e) {
            throw new RaptException(e);
        }
    }
}
