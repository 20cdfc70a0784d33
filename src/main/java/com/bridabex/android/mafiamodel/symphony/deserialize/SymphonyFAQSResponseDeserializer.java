/*
 * Flattens question-and-answer pairs from a JSON tree into one list, taking the top-level faqs
 * array first and then the faqs array of each entry in faqSections, in document order. For
 * example, {"faqs":[A],"faqSections":[{"faqs":[B,C]}]} yields A, B, C. deserialize resets
 * mSymphonyFAQItems, addSymphonyFAQItem appends to it, and the finished list is passed to
 * addFaqItems at the end.
 */
package com.bridabex.android.mafiamodel.symphony.deserialize;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.bridabex.android.mafiamodel.symphony.SymphonyFAQItem;
import com.bridabex.android.mafiamodel.symphony.SymphonyFAQSResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SymphonyFAQSResponseDeserializer extends JsonDeserializer {

    /**
     * Shared by deserialize and addSymphonyFAQItem for the length of one call. deserialize is
     * synchronized, so two calls on the same instance cannot interleave on this list.
     */
    private List<SymphonyFAQItem> mSymphonyFAQItems;
    private final String FAQ_SECTIONS = "faqSections";
    private final String FAQS = "faqs";
    private final String QUESTION = "question";
    private final String ANSWER = "answer";

    @Override
    public synchronized SymphonyFAQSResponse deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException {

        ObjectCodec oc = jp.getCodec();
        JsonNode node = oc.readTree(jp);
        SymphonyFAQSResponse symphonyFAQSResponse = new SymphonyFAQSResponse();
        // A new list for each call, so items from an earlier parse are not carried into this
        // response.
        mSymphonyFAQItems = new ArrayList<>();

        if (node.has(FAQS)) {
            Iterator<JsonNode> nodeElementIterator = node.get(FAQS).elements();

            if (nodeElementIterator != null) {
                while (nodeElementIterator.hasNext()) {
                    JsonNode faqsJsonNode = nodeElementIterator.next();
                    addSymphonyFAQItem(faqsJsonNode);
                }
            }
        }

        if (node.has(FAQ_SECTIONS)) {
            Iterator<JsonNode> nodeElementIterator = node.get(FAQ_SECTIONS).elements();

            if (nodeElementIterator != null) {
                while (nodeElementIterator.hasNext()) {
                    JsonNode faqSectionsJsonNode = nodeElementIterator.next();

                    // A section without a faqs key is skipped, and its other keys are never read.
                    if (faqSectionsJsonNode.has(FAQS)) {

                        Iterator<JsonNode> faqsElementIterator = faqSectionsJsonNode.get(FAQS).elements();

                        if (faqsElementIterator != null) {
                            while (faqsElementIterator.hasNext()) {
                                JsonNode faqsJsonNode =
                                        faqsElementIterator.next();

                                addSymphonyFAQItem(faqsJsonNode);
                            }
                        }
                    }
                }
            }
        }

        symphonyFAQSResponse.addFaqItems(mSymphonyFAQItems);

        return symphonyFAQSResponse;
    }

    /**
     * An entry is kept only when it has both a question and an answer key. Jackson's asText turns
     * a JSON null value into the text "null" rather than skipping the entry.
     */
    private void addSymphonyFAQItem(JsonNode faqsJsonNode) {
        if (faqsJsonNode.has(QUESTION) && faqsJsonNode.has(ANSWER)) {

            String question = faqsJsonNode.get(QUESTION).asText();
            String answer = faqsJsonNode.get(ANSWER).asText();

            mSymphonyFAQItems.add(new SymphonyFAQItem(question, answer));
        }
    }
}
