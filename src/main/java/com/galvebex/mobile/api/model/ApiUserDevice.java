/*
 * Describes one device of a user as a JSON object holding a name and a platform. The platform is
 * an ApiUserDevicePlatform, which its own adapter writes as text. Chaining methods and setters
 * assign the fields, and equals, hashCode and toString all use both fields.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nullable;

public class ApiUserDevice {

    @SerializedName(ApiUserDevice.SERIALIZED_NAME_NAME)
    private String name;

    /**
     * Gson reads and writes this field through ApiUserDevicePlatform.Adapter. A platform string
     * outside the enum's three values throws IllegalArgumentException, and reading the device
     * stops there.
     */
    @SerializedName(ApiUserDevice.SERIALIZED_NAME_PLATFORM)
    private ApiUserDevicePlatform platform;

    public static final String SERIALIZED_NAME_NAME = "name";
    public static final String SERIALIZED_NAME_PLATFORM = "platform";

    public ApiUserDevice name(String name) {
        this.name = name;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ApiUserDevice platform(ApiUserDevicePlatform platform) {
        this.platform = platform;
        return this;
    }


    @ApiModelProperty("")
    public @Nullable ApiUserDevicePlatform getPlatform() {
        return this.platform;
    }

    public void setPlatform(ApiUserDevicePlatform platform) {
        this.platform = platform;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiUserDevice apiUserDevice = (ApiUserDevice) o;
        return Objects.equals(this.name, apiUserDevice.name) && Objects.equals(this.platform, apiUserDevice.platform);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, platform);
    }


    /**
     * The platform prints through the enum's toString, so it shows its JSON text, such as iOS, not
     * the constant name IOS.
     */
    @Override
    public String toString() {
        return "class ApiUserDevice {\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    platform: " + toIndentedString(platform) + "\n" +
                "}";
    }


    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
