/*
 * Reads the evaluation XML in one forward pass of an Android pull parser and fills one Result as
 * start tags arrive. The locals sentence, word and syll hold the node that is open at each level,
 * and inPaper marks being inside rec_paper. Each new child attaches to the open parent, and end
 * tags clear these locals so a later node cannot attach to a closed one. Three static helpers each
 * read one attribute and give a fallback when it is absent or cannot be parsed.
 */
package com.ralneza.android.core.base.record.model;

import android.util.Xml;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * Parses the speech evaluation XML into a {@link Result}. The scores come from the innermost
 * read_* node that has them (the rec_paper one); its sentence, word, syll and phone nodes become the
 * result's tree. Malformed XML throws.
 */
public class XmlResultParser {

    public Result parse(String xml) throws XmlPullParserException, IOException {
        Result result = new Result();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        Sentence sentence = null;
        Word word = null;
        Syll syll = null;
        boolean inPaper = false;
        int event = parser.getEventType();
        // The loop acts only on start and end tags; text, comments and other events just advance
        // the parser.
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if ("rec_paper".equals(name)) {
                    inPaper = true;
                } else if (name.startsWith("read_")) {
                    // Only the first read_ tag seen sets category, so the outermost node names it.
                    if (result.category == null) result.category = name;
                    // Language, by contrast, is overwritten by each read_ node that carries lan,
                    // so the last one wins.
                    if (parser.getAttributeValue(null, "lan") != null) {
                        result.language = parser.getAttributeValue(null, "lan");
                    }
                    // Each qualifying node passes the current values as fallbacks, so a later node
                    // overwrites only the attributes it carries: an outer node with total_score 80
                    // and a rec_paper node with 85 leave 85, while a fluency_score that only the
                    // outer node gives stays. is_rejected has no fallback, so a node without it
                    // resets it to false.
                    if (inPaper || parser.getAttributeValue(null, "total_score") != null) {
                        result.content = attr(parser, "content", result.content);
                        result.beg_pos = intAttr(parser, "beg_pos", result.beg_pos);
                        result.end_pos = intAttr(parser, "end_pos", result.end_pos);
                        result.total_score = floatAttr(parser, "total_score", result.total_score);
                        result.fluency_score = floatAttr(parser, "fluency_score", result.fluency_score);
                        result.integrity_score = floatAttr(parser, "integrity_score", result.integrity_score);
                        result.phone_score = floatAttr(parser, "phone_score", result.phone_score);
                        result.tone_score = floatAttr(parser, "tone_score", result.tone_score);
                        result.is_rejected = "true".equals(parser.getAttributeValue(null, "is_rejected"));
                        result.except_info = attr(parser, "except_info", result.except_info);
                    }
                } else if ("sentence".equals(name) && inPaper) {
                    sentence = new Sentence();
                    sentence.content = attr(parser, "content", null);
                    sentence.beg_pos = intAttr(parser, "beg_pos", 0);
                    sentence.end_pos = intAttr(parser, "end_pos", 0);
                    sentence.total_score = floatAttr(parser, "total_score", 0f);
                    if (result.sentences == null) result.sentences = new ArrayList<>();
                    result.sentences.add(sentence);
                } else if ("word".equals(name) && inPaper) {
                    word = new Word();
                    word.content = attr(parser, "content", null);
                    word.symbol = attr(parser, "symbol", null);
                    word.beg_pos = intAttr(parser, "beg_pos", 0);
                    word.end_pos = intAttr(parser, "end_pos", 0);
                    word.total_score = floatAttr(parser, "total_score", 0f);
                    // A word with no open sentence gets an empty placeholder sentence, which is
                    // appended to the list; later words share it until a sentence end tag clears
                    // it.
                    if (sentence == null) {
                        sentence = new Sentence();
                        if (result.sentences == null) result.sentences = new ArrayList<>();
                        result.sentences.add(sentence);
                    }
                    sentence.words.add(word);
                } else if ("syll".equals(name) && word != null) {
                    syll = new Syll();
                    syll.content = attr(parser, "content", null);
                    syll.symbol = attr(parser, "symbol", null);
                    syll.beg_pos = intAttr(parser, "beg_pos", 0);
                    syll.end_pos = intAttr(parser, "end_pos", 0);
                    syll.dp_message = intAttr(parser, "dp_message", 0);
                    word.sylls.add(syll);
                } else if ("phone".equals(name) && syll != null) {
                    Phone phone = new Phone();
                    phone.content = attr(parser, "content", null);
                    phone.beg_pos = intAttr(parser, "beg_pos", 0);
                    phone.end_pos = intAttr(parser, "end_pos", 0);
                    phone.dp_message = intAttr(parser, "dp_message", 0);
                    phone.perr_msg = intAttr(parser, "perr_msg", 0);
                    phone.perr_level_msg = intAttr(parser, "perr_level_msg", 0);
                    syll.phones.add(phone);
                }
            } else if (event == XmlPullParser.END_TAG) {
                String name = parser.getName();
                if ("rec_paper".equals(name)) inPaper = false;
                else if ("sentence".equals(name)) sentence = null;
                else if ("word".equals(name)) word = null;
                else if ("syll".equals(name)) syll = null;
            }
            event = parser.next();
        }
        return result;
    }

    /**
     * Looks the attribute up with no namespace; only an absent attribute falls back.
     */
    private static String attr(XmlPullParser parser, String name, String fallback) {
        String value = parser.getAttributeValue(null, name);
        return value != null ? value : fallback;
    }

    /**
     * Trims before parsing, so " 12 " gives 12, while "1.5" or a missing attribute gives the
     * fallback.
     */
    private static int intAttr(XmlPullParser parser, String name, int fallback) {
        String value = parser.getAttributeValue(null, name);
        try {
            return value != null ? Integer.parseInt(value.trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Follows the same rules as intAttr but with Float.parseFloat: "85.3" gives 85.3f and "abc"
     * gives the fallback.
     */
    private static float floatAttr(XmlPullParser parser, String name, float fallback) {
        String value = parser.getAttributeValue(null, name);
        try {
            return value != null ? Float.parseFloat(value.trim()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
