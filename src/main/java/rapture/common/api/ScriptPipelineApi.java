/*
 * Script counterpart of PipelineApi with no CallingContext and its own parameter names. It covers
 * server categories, bindings of a serverCategory and a pipelineCategory to a pipelineURI,
 * exchanges keyed by pipelineURI, and exchange domains.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.CategoryQueueBindings;
import rapture.common.RapturePipelineTask;
import rapture.common.model.RaptureExchange;

public interface ScriptPipelineApi {
    Boolean registerServerCategory(String serverCategory, String pipelineCategory);

    Boolean removeServerCategory(String serverCategory);

    List<String> getServerCategories();

    /**
     * bindPipeline and removeBoundPipeline take the same three Strings in the same order, so a
     * swapped pair still compiles.
     */
    Boolean bindPipeline(String serverCategory, String pipelineCategory, String pipelineURI);

    Boolean removeBoundPipeline(String serverCategory, String pipelineCategory, String pipelineURI);

    List<CategoryQueueBindings> getBoundExchanges(String serverCategory);

    Boolean registerPipelineExchange(String pipelineURI, RaptureExchange exchangeconfig);

    Boolean deregisterPipelineExchange(String pipelineURI);

    Boolean publishPipelineMessage(String pipelineURI, RapturePipelineTask message);

    Boolean registerExchangeDomain(String controlURI, String exchangeConfigurationURI);

    Boolean deregisterExchangeDomain(String exchangeDomain);

    List<String> getExchangeDomains();

}
