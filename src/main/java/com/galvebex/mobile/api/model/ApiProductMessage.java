/*
 * Describes one message attached to a product: an id from a fixed set of status codes, a severity
 * level, a name and a list of info strings. Both enums carry their JSON string in a value field
 * and are bound to nested Gson TypeAdapters. They are therefore written as that string and read
 * back through fromValue, which rejects any string not listed. The plain fields and the info list,
 * whose backing list is created lazily, follow the usual chainable-method, setter and getter
 * pattern. All four fields take part in equals, hashCode and toString.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ApiProductMessage {
    /**
     * The annotation makes Gson use the nested Adapter for this enum, so the lower-case hyphenated
     * strings, not the constant names, appear in the JSON.
     */
    @JsonAdapter(IdEnum.Adapter.class)
    public enum IdEnum {
        END_OF_LIFE("end-of-life"),

        NCNR("ncnr"),

        NON_STOCK("non-stock"),

        PENDING_CONVERSION("pending-conversion"),

        PROGRAMMABLE("programmable"),

        SUPPLIER_DIRECT_SHIP("supplier-direct-ship"),

        CONTAINS_LITHIUM("contains-lithium"),

        CONTAINS_MERCURY("contains-mercury"),

        CHIP_OUTPOST("chip-outpost"),

        OBSOLETE("obsolete"),

        OBSOLETE_LIMITED_STOCK("obsolete-limited-stock"),

        OBSOLETE_NO_STOCK("obsolete-no-stock"),

        DISCONTINUED("discontinued"),

        DISCONTINUED_LIMITED_STOCK("discontinued-limited-stock"),

        DISCONTINUED_NO_STOCK("discontinued-no-stock"),

        DISCONTINUED_ALTERNATES_EXIST("discontinued-alternates-exist"),

        DISCONTINUED_VA_UNAVAILABLE_ALTERNATES_EXIST("discontinued-va-unavailable-alternates-exist"),

        CONSTRAINED_SUPPLY("constrained-supply"),

        RESTRICTED_BY_CUSTOMER_CLASS("restricted-by-customer-class"),

        RESTRICTED_BY_CUSTOMER_ROOT("restricted-by-customer-root"),

        RESTRICTED_BY_CURRENCY("restricted-by-currency"),

        NEW("new"),

        NO_WARRANTY("no-warranty"),

        NOT_AVAILABLE_FROM_MFG("not-available-from-mfg"),

        MFG_QUOTE_REQUIRED("mfg-quote-required"),

        NOT_FOR_NEW_DESIGNS("not-for-new-designs"),

        NOT_RELEASED("not-released"),

        ACTIVATION_INSTRUCTIONS("activation-instructions"),

        ENGINEER_SAMPLE("engineer-sample"),

        SDS_LARGE("sds-large");

        /**
         * Wire string for the constant; no two constants share a string, so fromValue maps a
         * string to at most one constant.
         */
        private String value;

        IdEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
          // Returns the wire string rather than the constant name, so ApiProductMessage.toString
          // prints "id: end-of-life", not END_OF_LIFE.
          return String.valueOf(value);
        }

        /**
         * Scans every constant in declaration order and matches the string exactly and
         * case-sensitively: "ncnr" returns NCNR, while "NCNR", "ncnr " with a trailing space, or
         * null find nothing and end in an IllegalArgumentException quoting the input, e.g.
         * "Unexpected value 'null'".
         */
        public static IdEnum fromValue(String value) {
            for (IdEnum b : IdEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<IdEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final IdEnum enumeration) throws IOException {
                // Writes the same string fromValue accepts, so any constant written out reads back
                // as that same constant.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public IdEnum read(final JsonReader jsonReader) throws IOException {
                // The string goes straight to fromValue, so an unknown id in the JSON makes the
                // IllegalArgumentException propagate out of read instead of yielding a null id.
                String value =  jsonReader.nextString();
                return IdEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName("id")
    private IdEnum id;

    /**
     * Follows the same pattern as IdEnum with three severities; any level outside info, warn and
     * error, including a differently cased one such as "WARN", makes fromValue throw.
     */
    @JsonAdapter(LevelEnum.Adapter.class)
    public enum LevelEnum {
        INFO("info"),

        WARN("warn"),

        ERROR("error");

        private String value;

        LevelEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
          return String.valueOf(value);
        }

        public static LevelEnum fromValue(String value) {
            for (LevelEnum b : LevelEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<LevelEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final LevelEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public LevelEnum read(final JsonReader jsonReader) throws IOException {
                String value =  jsonReader.nextString();
                return LevelEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_LEVEL = "level";
    @SerializedName("level")
    private LevelEnum level;

    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName("name")
    private String name;

    public static final String SERIALIZED_NAME_INFO = "info";
    /**
     * Starts null; getInfo returns null until info(...), setInfo or addInfoItem supplies a list.
     */
    @SerializedName("info")
    private List<String> info = null;


    public ApiProductMessage id(IdEnum id) {
        this.id = id;
        return this;
    }

   /**
     * Get id
     * @return id
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public IdEnum getId() {
        return id;
    }


    public void setId(IdEnum id) {
        this.id = id;
    }


    public ApiProductMessage level(LevelEnum level) {
        this.level = level;
        return this;
    }

   /**
     * Get level
     * @return level
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public LevelEnum getLevel() {
        return level;
    }


    public void setLevel(LevelEnum level) {
        this.level = level;
    }


    public ApiProductMessage name(String name) {
        this.name = name;
        return this;
    }

   /**
     * Get name
     * @return name
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public ApiProductMessage info(List<String> info) {
        this.info = info;
        return this;
    }

    /**
     * Creates an ArrayList on the first call; later calls append to whatever list the field holds,
     * which is the caller's own list if one was passed to info(...) or setInfo.
     */
    public ApiProductMessage addInfoItem(String infoItem) {
        if (this.info == null) {
            this.info = new ArrayList<>();
        }
        this.info.add(infoItem);
        return this;
    }

   /**
     * Get info
     * @return info
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public List<String> getInfo() {
        // Returns the held list, not a copy, so edits through it change this message.
        return info;
    }


    public void setInfo(List<String> info) {
        this.info = info;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison keeps subclass instances from ever being equal to a plain
        // ApiProductMessage.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiProductMessage apiProductMessage = (ApiProductMessage) o;
        // Enum fields compare by constant and name by string content; info compares element by
        // element in order, with a null list unequal to an empty one.
        return Objects.equals(this.id, apiProductMessage.id) &&
                Objects.equals(this.level, apiProductMessage.level) &&
                Objects.equals(this.name, apiProductMessage.name) &&
                Objects.equals(this.info, apiProductMessage.info);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal messages hash alike.
        return Objects.hash(id, level, name, info);
    }

    @Override
    public String toString() {
        // Enum fields print through their own toString, so output reads e.g. "level: warn" and
        // "id: non-stock".
        return "class ApiProductMessage {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    level: " + toIndentedString(level) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    info: " + toIndentedString(info) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested lines by four spaces; a null field prints as the word null instead of
        // throwing.
        return o.toString().replace("\n", "\n    ");
    }

}
