package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureFountainConfig;
import rapture.common.model.RaptureType;

/**
 * Every call but getFountains names a fountain by both name and authority; getFountains takes
 * neither.
 */
public interface FountainApi {
    List<RaptureFountainConfig> getFountains(CallingContext context);

    RaptureFountainConfig createFountain(CallingContext context, String name, String authority, String description);

    Boolean doesFountainExist(CallingContext context, String name, String authority);

    Boolean deleteFountain(CallingContext context, String name, String authority);

    /**
     * value is a boxed Long, so null compiles here. The Boolean results are boxed too, and
     * unboxing a null into boolean throws NullPointerException.
     */
    Boolean resetFountain(CallingContext context, String name, String authority, Long value);

    /**
     * The result comes back as a String, not as the Long type that resetFountain takes.
     */
    String incrementFountain(CallingContext context, String name, String authority, Long value);

    RaptureType addFountainToType(CallingContext context, String name, String authority, String format);
}
