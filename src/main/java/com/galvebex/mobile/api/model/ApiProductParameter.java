/*
 * Carries one product record: five identifying strings, an optional nested ApiProductPhoto and a
 * list of parametric filters, each mapped to a JSON key for Gson through @SerializedName. Every
 * field starts null and has a chainable method that sets it and returns this, a setter and a
 * @Nullable getter. The parameters list can also be grown one item at a time. equals and hashCode
 * cover all seven fields, delegating to ApiProductPhoto and the list elements for nested values,
 * and toString nests their output with extra indentation.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ApiProductParameter {
    public static final String SERIALIZED_NAME_PRODUCT_ID = "productId";
    @SerializedName("productId")
    private String productId;

    public static final String SERIALIZED_NAME_DK_PRODUCT_NUMBER = "dkProductNumber";
    @SerializedName("dkProductNumber")
    private String dkProductNumber;

    public static final String SERIALIZED_NAME_MFG_PRODUCT_NUMBER = "mfgProductNumber";
    @SerializedName("mfgProductNumber")
    private String mfgProductNumber;

    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName("description")
    private String description;

    public static final String SERIALIZED_NAME_MFG_NAME = "mfgName";
    @SerializedName("mfgName")
    private String mfgName;

    public static final String SERIALIZED_NAME_PHOTO = "photo";
    @SerializedName("photo")
    private ApiProductPhoto photo;

    public static final String SERIALIZED_NAME_PARAMETERS = "parameters";
    /**
     * Starts null rather than empty, so getParameters returns null until a list is set or an item
     * is added.
     */
    @SerializedName("parameters")
    private List<ApiProductParametricFilter> parameters = null;


    /**
     * Chainable methods like this one assign and return this, so a record can be built in one
     * expression, e.g. new ApiProductParameter().productId(a).mfgName(b).
     */
    public ApiProductParameter productId(String productId) {
        this.productId = productId;
        return this;
    }

   /**
     * Get productId
     * @return productId
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public String getProductId() {
        return productId;
    }


    public void setProductId(String productId) {
        this.productId = productId;
    }


    public ApiProductParameter dkProductNumber(String dkProductNumber) {
        this.dkProductNumber = dkProductNumber;
        return this;
    }

   /**
     * Get dkProductNumber
     * @return dkProductNumber
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public String getDkProductNumber() {
        return dkProductNumber;
    }


    public void setDkProductNumber(String dkProductNumber) {
        this.dkProductNumber = dkProductNumber;
    }


    public ApiProductParameter mfgProductNumber(String mfgProductNumber) {
        this.mfgProductNumber = mfgProductNumber;
        return this;
    }

   /**
     * Get mfgProductNumber
     * @return mfgProductNumber
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public String getMfgProductNumber() {
        return mfgProductNumber;
    }


    public void setMfgProductNumber(String mfgProductNumber) {
        this.mfgProductNumber = mfgProductNumber;
    }


    public ApiProductParameter description(String description) {
        this.description = description;
        return this;
    }

   /**
     * Get description
     * @return description
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public String getDescription() {
        return description;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public ApiProductParameter mfgName(String mfgName) {
        this.mfgName = mfgName;
        return this;
    }

   /**
     * Get mfgName
     * @return mfgName
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public String getMfgName() {
        return mfgName;
    }


    public void setMfgName(String mfgName) {
        this.mfgName = mfgName;
    }


    /**
     * Keeps the reference as given, so later changes to that ApiProductPhoto object show up in
     * this record's equals, hashCode and toString.
     */
    public ApiProductParameter photo(ApiProductPhoto photo) {
        this.photo = photo;
        return this;
    }

   /**
     * Get photo
     * @return photo
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public ApiProductPhoto getPhoto() {
        return photo;
    }


    public void setPhoto(ApiProductPhoto photo) {
        this.photo = photo;
    }


    public ApiProductParameter parameters(List<ApiProductParametricFilter> parameters) {
        this.parameters = parameters;
        return this;
    }

    /**
     * Creates an ArrayList on the first call; after that, items go into whichever list the field
     * holds, including one supplied through parameters(...) or setParameters.
     */
    public ApiProductParameter addParametersItem(ApiProductParametricFilter parametersItem) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<>();
        }
        this.parameters.add(parametersItem);
        return this;
    }

   /**
     * Get parameters
     * @return parameters
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public List<ApiProductParametricFilter> getParameters() {
        // Returns the held list, not a copy.
        return parameters;
    }


    public void setParameters(List<ApiProductParametricFilter> parameters) {
        this.parameters = parameters;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison means subclass instances are never equal to a plain
        // ApiProductParameter.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiProductParameter apiProductParameter = (ApiProductParameter) o;
        // Compares all seven fields with short-circuit &&, so the first mismatch ends the check;
        // photo uses ApiProductPhoto.equals, which compares name, fullSize and thumbnail, and a
        // null list differs from an empty one.
        return Objects.equals(this.productId, apiProductParameter.productId) &&
                Objects.equals(this.dkProductNumber, apiProductParameter.dkProductNumber) &&
                Objects.equals(this.mfgProductNumber, apiProductParameter.mfgProductNumber) &&
                Objects.equals(this.description, apiProductParameter.description) &&
                Objects.equals(this.mfgName, apiProductParameter.mfgName) &&
                Objects.equals(this.photo, apiProductParameter.photo) &&
                Objects.equals(this.parameters, apiProductParameter.parameters);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals compares, keeping equal records at equal hash codes.
        return Objects.hash(productId, dkProductNumber, mfgProductNumber, description, mfgName, photo, parameters);
    }

    @Override
    public String toString() {
        // Photo and list output pass through toIndentedString, so the multi-line ApiProductPhoto
        // block appears indented under the "photo:" label.
        return "class ApiProductParameter {\n" +
                "    productId: " + toIndentedString(productId) + "\n" +
                "    dkProductNumber: " + toIndentedString(dkProductNumber) + "\n" +
                "    mfgProductNumber: " + toIndentedString(mfgProductNumber) + "\n" +
                "    description: " + toIndentedString(description) + "\n" +
                "    mfgName: " + toIndentedString(mfgName) + "\n" +
                "    photo: " + toIndentedString(photo) + "\n" +
                "    parameters: " + toIndentedString(parameters) + "\n" +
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
        // Adds four spaces after each newline; "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
