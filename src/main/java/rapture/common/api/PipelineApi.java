/*
 * Declares pipeline calls in three groups: server categories, bindings that tie an exchange and a
 * category to a queueName, and exchange domains. Each call takes a CallingContext first. An
 * exchange is registered under a domain with a RaptureExchange, and a message is published to a
 * category as a RapturePipelineTask.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.CategoryQueueBindings;
import rapture.common.RapturePipelineTask;
import rapture.common.model.RaptureExchange;

public interface PipelineApi {

    Boolean registerServerCategory(CallingContext context, String category, String serverType);

    Boolean removeServerCategory(CallingContext context, String category);

    List<String> getServerCategories(CallingContext context);

    /**
     * bindPipeline and removeBoundPipeline take the same three Strings in the same order,
     * exchange, category and then queueName, so a swapped pair still compiles.
     */
    Boolean bindPipeline(CallingContext context, String exchange, String category, String queueName);

    Boolean removeBoundPipeline(CallingContext context, String exchange, String category, String queueName);

    List<CategoryQueueBindings> getBoundExchanges(CallingContext context, String category);

    Boolean registerPipelineExchange(CallingContext context, String domain, RaptureExchange details);
    Boolean deregisterPipelineExchange(CallingContext context, String exchangeName);

    Boolean publishPipelineMessage(CallingContext context, String category, RapturePipelineTask task);

    Boolean registerExchangeDomain(CallingContext context, String domain, String uri);

    Boolean deregisterExchangeDomain(CallingContext context, String domain);

    List<String> getExchangeDomains(CallingContext context);
}
