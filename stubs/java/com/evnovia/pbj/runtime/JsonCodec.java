// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime;

import com.evnovia.pbj.runtime.jsonparser.JSONLexer;
import com.evnovia.pbj.runtime.jsonparser.JSONParser;
import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.misc.ParseCancellationException;

/** Reads and writes messages of type {@code T} in proto3 JSON form. */
public interface JsonCodec<T> {
    T parse(JSONParser.ObjContext root, boolean strictMode, int maxDepth) throws ParseException;

    String toJSON(T data, String indent, boolean inline);

    default String toJSON(T data) {
        return toJSON(data, "", false);
    }

    /** Parses JSON text holding one object. */
    default T parse(String json, boolean strictMode, int maxDepth) throws ParseException {
        final BaseErrorListener fail = new BaseErrorListener() {
            @Override
            public void syntaxError(Recognizer<?, ?> r, Object sym, int line, int col, String msg,
                    RecognitionException e) {
                throw new ParseCancellationException("line " + line + ":" + col + " " + msg);
            }
        };
        final JSONLexer lexer = new JSONLexer(CharStreams.fromString(json));
        lexer.removeErrorListeners();
        lexer.addErrorListener(fail);
        final JSONParser parser = new JSONParser(new CommonTokenStream(lexer));
        parser.removeErrorListeners();
        parser.addErrorListener(fail);
        final JSONParser.ObjContext obj;
        try {
            obj = parser.obj();
        } catch (ParseCancellationException e) {
            throw new ParseException(e);
        }
        if (parser.getCurrentToken().getType() != Token.EOF) {
            throw new ParseException("Text after the JSON object");
        }
        return parse(obj, strictMode, maxDepth);
    }
}
