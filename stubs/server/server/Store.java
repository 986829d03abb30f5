/*
 * The replacement server's in-memory store: one list of JSON rows per entity, filled from what the
 * clients send and, at start, from seed.json (what no screen can create: the account, dictionaries,
 * regions, links, versions, templates).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    /** Fields that carry a row's generated id besides id/uid (codes get a prefix). */
    private static final Map<String, String> ALIASES = Map.of("work", "workId", "statement", "statementId",
            "commission", "commissionId", "project", "projectCode:XM", "modify", "modifyCode:BG",
            "plan", "planCode:FA", "contract", "contractCode:HT", "user", "userCode:U", "approval", "approvedCode:SP");

    /** Entities whose id the uni part reads as text (the others it reads as a number). */
    private static final List<String> STRING_IDS = List.of("orderConstruction", "subProject");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private long seq = 1000;
    JsonObject templates = new JsonObject();

    /** The live rows of an entity (created empty on first use). */
    public synchronized List<JsonObject> rows(String entity) {
        return tables.computeIfAbsent(entity, k -> new ArrayList<>());
    }

    void seed(InputStream in) {
        if (in == null) {
            return;
        }
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (String entity : seed.keySet()) {
            JsonElement e = seed.get(entity);
            if (e.isJsonArray()) {
                for (JsonElement row : e.getAsJsonArray()) {
                    insert(entity, row.getAsJsonObject().deepCopy());
                }
            } else if (entity.equals("templates")) {
                templates = e.getAsJsonObject();
            }
        }
    }

    /** Adds a row: gives it id, uid, zid, its entity's code field and createDate unless it has them. */
    JsonObject insert(String entity, JsonObject row) {
        long id = ++seq;
        if (STRING_IDS.contains(entity)) {
            row.addProperty("id", String.valueOf(id));
        } else {
            row.addProperty("id", id);
        }
        putIfEmpty(row, "uid", String.valueOf(id));
        if (!row.has("zid")) {
            row.addProperty("zid", id);
        }
        String alias = ALIASES.get(entity);
        if (alias != null) {
            String[] a = alias.split(":");
            putIfEmpty(row, a[0], (a.length > 1 ? a[1] : "") + id);
        }
        if (!row.has("createDate")) {
            row.addProperty("createDate", System.currentTimeMillis());
        }
        rows(entity).add(row);
        return row;
    }

    /** The row whose id, uid or code field equals key, or null. */
    JsonObject find(String entity, String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        String alias = ALIASES.containsKey(entity) ? ALIASES.get(entity).split(":")[0] : "uid";
        for (JsonObject r : rows(entity)) {
            if (key.equals(str(r, "id")) || key.equals(str(r, "uid")) || key.equals(str(r, alias))) {
                return r;
            }
        }
        return null;
    }

    JsonObject first(String entity, String field, String value) {
        List<JsonObject> l = where(entity, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    List<JsonObject> where(String entity, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows(entity)) {
            if (value != null && value.equals(str(r, field))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The name of a dictionary code, or null. */
    String defineName(String code) {
        if (code == null || code.length() < 8 || !code.chars().allMatch(Character::isDigit)) {
            return null;
        }
        JsonObject d = first("define", "defineCode", code);
        return d == null ? null : str(d, "defineName");
    }

    /** The name of a dictionary or device code, or "". */
    String label(String code) {
        String name = defineName(code);
        JsonObject d = name == null ? first("deviceDefine", "code", code) : null;
        return name != null ? name : d != null ? str(d, "name") : "";
    }

    /** A field as text ("" when absent or null; arrays and objects as JSON). */
    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void putIfEmpty(JsonObject o, String k, String v) {
        if (str(o, k).isEmpty()) {
            o.addProperty(k, v);
        }
    }

    static String fmt(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** A JSON object from key, value pairs (values: JsonElement, text, number or boolean). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number
                    ? new com.google.gson.JsonPrimitive((Number) v) : v instanceof Boolean
                    ? new com.google.gson.JsonPrimitive((Boolean) v) : new com.google.gson.JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }
}
