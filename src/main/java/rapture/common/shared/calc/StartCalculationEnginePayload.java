package rapture.common.shared.calc;

import rapture.common.shared.BasePayload;

/**
 * Payload of the calc call STARTCALCULATIONENGINE.
 */
public class StartCalculationEnginePayload extends BasePayload {
}
