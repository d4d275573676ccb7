package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureFountainConfig;
import rapture.common.model.RaptureType;

/**
 * Every call but getFountains names a fountain by both partition and name; getFountains takes
 * neither.
 */
public interface FountainApi {
    List<RaptureFountainConfig> getFountains(CallingContext context);

    RaptureFountainConfig createFountain(CallingContext context, String partition, String name, String config);

    Boolean doesFountainExist(CallingContext context, String partition, String name);

    Boolean deleteFountain(CallingContext context, String partition, String name);

    /**
     * count is a boxed Long, so null compiles here. The Boolean results are boxed too, and
     * unboxing a null into boolean throws NullPointerException.
     */
    Boolean resetFountain(CallingContext context, String partition, String name, Long count);

    /**
     * The result comes back as a String, not as the Long type that resetFountain takes.
     */
    String incrementFountain(CallingContext context, String partition, String name, Long amount);

    RaptureType addFountainToType(CallingContext context, String partition, String name, String typeName);
}
