package rapture.common.api;

import java.util.List;

import rapture.common.RaptureFountainConfig;
import rapture.common.model.RaptureType;

public interface ScriptFountainApi {

    List<RaptureFountainConfig> getFountains();

    RaptureFountainConfig createFountain(String name, String type, String fountainDescription);

    Boolean doesFountainExist(String name, String type);

    Boolean deleteFountain(String name, String type);

    /**
     * Like FountainApi, the Long comes last, but there is no CallingContext.
     */
    Boolean resetFountain(String name, String fountainName, Long fountainType);

    String incrementFountain(String increment, String name, Long type);

    RaptureType addFountainToType(String format, String fountain, String typeOptions);

}
