package com.bridabex.android.jackson;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Batch;
import com.bridabex.android.model.BatchRequestResponse;
import com.bridabex.android.util.ObjectMapperFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Jackson parser for batched json call results.  parse() receives the top-level multi-object
 * json result of a batch request and returns a Batch holding the parsed response bodies of the named requests.
 */
public class BatchParser<T> {

    private Class<T> parseClass;
    private List<String> requestNames;

    public BatchParser(Class<T> parseClass, String... requestNames) {
        this.parseClass = parseClass;
        this.requestNames = Arrays.asList(requestNames);
    }

    public Batch<T> parse(byte[] text) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        // The outer response is read with a fresh mapper. Each request body below is parsed with
        // the shared mapper from ObjectMapperFactory instead.
        JsonNode root = mapper.readValue(text, JsonNode.class);
        Iterator<Map.Entry<String, JsonNode>> nodeIter;
        Map.Entry<String, JsonNode> entry;

        Batch<T> batch = new Batch<T>();

        // Iterate over all the fields, parsing the body of every field that names a known request
        nodeIter = root.fields();
        while (nodeIter.hasNext()) {
            entry = nodeIter.next();
            if ("statusCode".equals(entry.getKey())) {
                // Status of the batch as a whole. A missing or non-numeric value falls back to
                // 200.
                batch.statusCode = entry.getValue().asInt(HttpURLConnection.HTTP_OK);
            } else if (!requestNames.contains(entry.getKey())) {
                // not a representable body name
                continue;
            } else {
                BatchRequestResponse<T> request = new BatchRequestResponse<T>();
                // path() never returns null, so a request without a statusCode also defaults to
                // 200.
                request.statusCode = entry.getValue().path("statusCode").asInt(HttpURLConnection.HTTP_OK);
                // first unescape the json string from the body and then parse the json
                String requestBody = StringEscapeUtils.unescapeJson(entry.getValue().path("body").asText());
                Log.d(BatchParser.class.getName(), "Batch request body = " + requestBody);
                // A body that cannot be parsed throws IOException out of parse(), so the whole
                // batch is lost, not just this request.
                request.body = ObjectMapperFactory.getObjectMapper().readValue(requestBody, parseClass);
                batch.requests.put(entry.getKey(), request);
            }
        }
        return batch;
    }
}
