// Stand-in for the protobuf runtime that the record-style types import.
package com.evnovia.pbj.runtime;

import com.evnovia.pbj.runtime.io.buffer.Bytes;
import com.evnovia.pbj.runtime.jsonparser.JSONParser;
import java.util.List;
import java.util.stream.Collectors;

/** Proto3 JSON helpers: int64 as strings, bytes as base64 strings, enums by name. */
public final class JsonTools {
    private JsonTools() {}

    private static String quote(String s) {
        return '"' + s + '"';
    }

    private static String name(String name) {
        return quote(name) + ": ";
    }

    public static String field(String name, long value) {
        return name(name) + quote(Long.toString(value));
    }

    public static String field(String name, int value) {
        return name(name) + value;
    }

    public static String field(String name, boolean value) {
        return name(name) + value;
    }

    public static String field(String name, Bytes value) {
        return name(name) + quote(value.toBase64());
    }

    public static String field(String name, EnumWithProtoMetadata value) {
        return name(name) + quote(value.protoName());
    }

    public static <T> String field(String childIndent, String name, JsonCodec<T> codec, T value) {
        return name(name) + codec.toJSON(value, childIndent, true);
    }

    /**
     * The field definition is ignored in this stub, and every item other than Bytes is written
     * with String.valueOf, so long items come out unquoted, unlike the proto3 JSON rule for int64
     * that field(String, long) follows.
     */
    public static String arrayField(String name, FieldDefinition f, List<?> items) {
        return name(name) + items.stream()
                .map(i -> i instanceof Bytes b ? quote(b.toBase64()) : String.valueOf(i))
                .collect(Collectors.joining(", ", "[", "]"));
    }

    public static long parseLong(JSONParser.ValueContext v) {
        return Long.parseLong(parseString(v));
    }

    public static int parseInteger(JSONParser.ValueContext v) {
        return Integer.parseInt(parseString(v));
    }

    public static boolean parseBoolean(JSONParser.ValueContext v) {
        return Boolean.parseBoolean(v.getText());
    }

    public static Bytes parseBytes(JSONParser.ValueContext v) {
        return Bytes.fromBase64(v.STRING().getText());
    }

    /** The text of a string, or of a number where a number is meant. */
    public static String parseString(JSONParser.ValueContext v) {
        return v.STRING() != null ? v.STRING().getText() : v.getText();
    }
}
