/*
 * Mirrors FountainApi without a CallingContext: fountains are named by partition and name, and
 * resetFountain and incrementFountain take boxed Long values.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureFountainConfig;
import rapture.common.model.RaptureType;

public interface ScriptFountainApi {

    List<RaptureFountainConfig> getFountains();

    RaptureFountainConfig createFountain(String partition, String name, String config);

    Boolean doesFountainExist(String partition, String name);

    Boolean deleteFountain(String partition, String name);

    Boolean resetFountain(String partition, String name, Long count);

    /**
     * The result of an increment comes back as a String, not as a number.
     */
    String incrementFountain(String partition, String name, Long amount);

    RaptureType addFountainToType(String partition, String name, String typeName);

}
