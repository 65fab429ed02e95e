/*
 * Models one offer for a product as Gson maps it from JSON: identifiers, a TypeEnum kind,
 * currency, nested pricing and availability, seller and fulfiller details, processing and
 * lead-time figures, shipping data, a list of price tiers and a same-day-shipping cutoff. Each of
 * the twenty-three fields has a JSON key constant, a chaining setter that returns this, a
 * @Nullable getter and a void setter, and all of them touch only that field. The nested TypeEnum
 * converts its constants to and from fixed JSON strings through its own Gson TypeAdapter, so an
 * unknown string fails while reading. equals, hashCode and toString each cover all twenty-three
 * fields in the same order.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.threeten.bp.OffsetDateTime;

/**
 * With only the implicit no-argument constructor, every field starts null until a setter runs or
 * Gson fills it, and Gson leaves a field null when its key is absent from the JSON.
 */
@SuppressWarnings("unused")
public class ApiOffer {

    public static final String SERIALIZED_NAME_ID = "id";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_ID)
    private String id;

    /**
     * Gets or Sets type
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        /**
         * The JSON string passed to each constant differs from the constant's own name, so reading
         * and writing go through getValue and fromValue rather than name() or valueOf.
         */
        DIGIKEYCATALOG("GalveBexCatalog"),

        DIGIKEYDISCOUNT("GalveBexDiscount"),

        MARKETPLACE("Marketplace");

        /**
         * Holds the wire string; it is set once in the constructor and read by getValue, toString
         * and the adapter.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the wire string, not the constant name, so string concatenation and
         * ApiOffer.toString show for example Marketplace rather than MARKETPLACE.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the constants in declaration order and returns the first whose value equals s
         * exactly. The match is case-sensitive, so "marketplace" fails. A null s matches nothing,
         * because equals on a non-null string returns false for null, and so it ends in the
         * exception below.
         */
        public static TypeEnum fromValue(String s) {
            for (TypeEnum b : TypeEnum.values()) {
                if (b.getValue().equals(s)) {
                    return b;
                }
            }
            // Throwing here, rather than returning null, makes an unknown type value abort Gson's
            // read of the whole offer.
            throw new IllegalArgumentException("Unexpected value '" + s + "'");
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
                // Writes the wire string, so a round trip through write and then read gives back
                // the same constant.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(final JsonReader jsonReader) throws IOException {
                // Expects the next JSON token to be a string, which fromValue then resolves by
                // exact match.
                String value = jsonReader.nextString();
                return TypeEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_TYPE = "type";
    /**
     * Holds one of the three TypeEnum constants, or null when the key is missing.
     */
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_TYPE)
    private TypeEnum type;

    /**
     * dkProductNumber and productId are separate string identifiers, each kept exactly as
     * received, and nothing in this class links one to the other.
     */
    public static final String SERIALIZED_NAME_DK_PRODUCT_NUMBER = "dkProductNumber";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_DK_PRODUCT_NUMBER)
    private String dkProductNumber;

    public static final String SERIALIZED_NAME_PRODUCT_ID = "productId";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_PRODUCT_ID)
    private String productId;

    /**
     * The currency code is a plain string, and no format check happens here.
     */
    public static final String SERIALIZED_NAME_CURRENCY_ISO = "currencyIso";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_CURRENCY_ISO)
    private String currencyIso;

    public static final String SERIALIZED_NAME_PRICING_AND_AVAILABILITY = "pricingAndAvailability";
    /**
     * A nested model object that Gson reads and writes as a JSON object, so equals and hashCode
     * here depend on that class's own equals and hashCode.
     */
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_PRICING_AND_AVAILABILITY)
    private ApiPricingAndAvailability pricingAndAvailability;

    public static final String SERIALIZED_NAME_SELLER_ID = "sellerId";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_SELLER_ID)
    private String sellerId;

    public static final String SERIALIZED_NAME_SELLER_NAME = "sellerName";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_SELLER_NAME)
    private String sellerName;

    public static final String SERIALIZED_NAME_SELLER_URL = "sellerUrl";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_SELLER_URL)
    private String sellerUrl;

    public static final String SERIALIZED_NAME_FULFILLER_NAME = "fulfillerName";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_FULFILLER_NAME)
    private String fulfillerName;

    /**
     * The day counts and the lead time use BigDecimal, so fractional JSON numbers keep their exact
     * decimal value; min and max are stored independently, with no ordering enforced between them.
     */
    public static final String SERIALIZED_NAME_MIN_DAYS_TO_PROCESS = "minDaysToProcess";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_MIN_DAYS_TO_PROCESS)
    private BigDecimal minDaysToProcess;

    public static final String SERIALIZED_NAME_MAX_DAYS_TO_PROCESS = "maxDaysToProcess";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_MAX_DAYS_TO_PROCESS)
    private BigDecimal maxDaysToProcess;

    public static final String SERIALIZED_NAME_LEAD_TIME_TO_SHIP = "leadTimeToShip";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_LEAD_TIME_TO_SHIP)
    private BigDecimal leadTimeToShip;

    /**
     * State and country are free strings, stored and compared exactly as they arrive.
     */
    public static final String SERIALIZED_NAME_SHIPPING_STATE = "shippingState";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_SHIPPING_STATE)
    private String shippingState;

    public static final String SERIALIZED_NAME_SHIPPING_COUNTRY_ISO = "shippingCountryIso";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_SHIPPING_COUNTRY_ISO)
    private String shippingCountryIso;

    /**
     * The shipping cost bounds are strings, not numbers, so any text from the JSON is kept as it
     * is and compared by string equality in equals.
     */
    public static final String SERIALIZED_NAME_SHIPPING_COST_MIN = "shippingCostMin";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_SHIPPING_COST_MIN)
    private String shippingCostMin;

    public static final String SERIALIZED_NAME_SHIPPING_COST_MAX = "shippingCostMax";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_SHIPPING_COST_MAX)
    private String shippingCostMax;

    /**
     * The URL fields are plain strings, and nothing in this class parses them.
     */
    public static final String SERIALIZED_NAME_SHIPPING_RATES_URL = "shippingRatesUrl";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_SHIPPING_RATES_URL)
    private String shippingRatesUrl;

    public static final String SERIALIZED_NAME_RETURN_POLICY_URL = "returnPolicyUrl";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_RETURN_POLICY_URL)
    private String returnPolicyUrl;

    /**
     * Starts null rather than empty, so getPriceTiers returns null unless a list was set,
     * deserialized or started by addPriceTiersItem.
     */
    public static final String SERIALIZED_NAME_PRICE_TIERS = "priceTiers";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_PRICE_TIERS)
    private List<ApiPriceTier> priceTiers = null;

    /**
     * Uses the threeten backport OffsetDateTime, which keeps the UTC offset with the date and
     * time. OffsetDateTime.equals compares both, so the same instant written with different
     * offsets makes two offers unequal.
     */
    public static final String SERIALIZED_NAME_ORDER_BY_FOR_SAME_DAY_SHIPPING = "orderByForSameDayShipping";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_ORDER_BY_FOR_SAME_DAY_SHIPPING)
    private OffsetDateTime orderByForSameDayShipping;

    /**
     * A boxed Boolean has three states: true, false, or null when the key was absent.
     */
    public static final String SERIALIZED_NAME_HAS_LEAD_TIMES = "hasLeadTimes";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_HAS_LEAD_TIMES)
    private Boolean hasLeadTimes;

    /**
     * Kept as text, unlike the BigDecimal leadTimeToShip, so it is never parsed or compared
     * numerically here.
     */
    public static final String SERIALIZED_NAME_MFG_STANDARD_LEAD_TIME = "mfgStandardLeadTime";
    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(SERIALIZED_NAME_MFG_STANDARD_LEAD_TIME)
    private String mfgStandardLeadTime;

    /**
     * Chaining form of setId that returns this, so calls line up as in new
     * ApiOffer().id("1").type(TypeEnum.MARKETPLACE).
     */
    public ApiOffer id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @ApiModelProperty("")
    @Nullable
    public String getId() {
        return id;
    }

    /**
     * Same effect as the chaining id method, but returns nothing.
     */
    public void setId(String id) {
        this.id = id;
    }

    public ApiOffer type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Get type
     *
     * @return type
     **/
    @ApiModelProperty("")
    @Nullable
    public TypeEnum getType() {
        return type;
    }

    /**
     * Accepts null, which clears the type, so a later write leaves the key out or writes null
     * depending on how Gson is configured.
     */
    public void setType(TypeEnum type) {
        this.type = type;
    }

    public ApiOffer dkProductNumber(String dkProductNumber) {
        this.dkProductNumber = dkProductNumber;
        return this;
    }

    /**
     * Get dkProductNumber
     *
     * @return dkProductNumber
     **/
    @ApiModelProperty("")
    @Nullable
    public String getDkProductNumber() {
        return dkProductNumber;
    }

    public void setDkProductNumber(String dkProductNumber) {
        this.dkProductNumber = dkProductNumber;
    }

    public ApiOffer productId(String productId) {
        this.productId = productId;
        return this;
    }

    /**
     * Get productId
     *
     * @return productId
     **/
    @ApiModelProperty("")
    @Nullable
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ApiOffer currencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
        return this;
    }

    /**
     * Get currencyIso
     *
     * @return currencyIso
     **/
    @ApiModelProperty("")
    @Nullable
    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public ApiOffer pricingAndAvailability(ApiPricingAndAvailability pricingAndAvailability) {
        this.pricingAndAvailability = pricingAndAvailability;
        return this;
    }

    /**
     * Get pricingAndAvailability
     *
     * @return pricingAndAvailability
     **/
    @ApiModelProperty("")
    @Nullable
    public ApiPricingAndAvailability getPricingAndAvailability() {
        return pricingAndAvailability;
    }

    public void setPricingAndAvailability(ApiPricingAndAvailability pricingAndAvailability) {
        this.pricingAndAvailability = pricingAndAvailability;
    }

    public ApiOffer sellerId(String sellerId) {
        this.sellerId = sellerId;
        return this;
    }

    /**
     * Get sellerId
     *
     * @return sellerId
     **/
    @ApiModelProperty("")
    @Nullable
    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public ApiOffer sellerName(String sellerName) {
        this.sellerName = sellerName;
        return this;
    }

    /**
     * Get sellerName
     *
     * @return sellerName
     **/
    @ApiModelProperty("")
    @Nullable
    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public ApiOffer sellerUrl(String sellerUrl) {
        this.sellerUrl = sellerUrl;
        return this;
    }

    /**
     * Get sellerUrl
     *
     * @return sellerUrl
     **/
    @ApiModelProperty("")
    @Nullable
    public String getSellerUrl() {
        return sellerUrl;
    }

    public void setSellerUrl(String sellerUrl) {
        this.sellerUrl = sellerUrl;
    }

    public ApiOffer fulfillerName(String fulfillerName) {
        this.fulfillerName = fulfillerName;
        return this;
    }

    /**
     * Get fulfillerName
     *
     * @return fulfillerName
     **/
    @ApiModelProperty("")
    @Nullable
    public String getFulfillerName() {
        return fulfillerName;
    }

    public void setFulfillerName(String fulfillerName) {
        this.fulfillerName = fulfillerName;
    }

    public ApiOffer minDaysToProcess(BigDecimal minDaysToProcess) {
        this.minDaysToProcess = minDaysToProcess;
        return this;
    }

    /**
     * Get minDaysToProcess
     *
     * @return minDaysToProcess
     **/
    @ApiModelProperty("")
    @Nullable
    public BigDecimal getMinDaysToProcess() {
        return minDaysToProcess;
    }

    public void setMinDaysToProcess(BigDecimal minDaysToProcess) {
        this.minDaysToProcess = minDaysToProcess;
    }

    public ApiOffer maxDaysToProcess(BigDecimal maxDaysToProcess) {
        this.maxDaysToProcess = maxDaysToProcess;
        return this;
    }

    /**
     * Get maxDaysToProcess
     *
     * @return maxDaysToProcess
     **/
    @ApiModelProperty("")
    @Nullable
    public BigDecimal getMaxDaysToProcess() {
        return maxDaysToProcess;
    }

    public void setMaxDaysToProcess(BigDecimal maxDaysToProcess) {
        this.maxDaysToProcess = maxDaysToProcess;
    }

    public ApiOffer leadTimeToShip(BigDecimal leadTimeToShip) {
        this.leadTimeToShip = leadTimeToShip;
        return this;
    }

    /**
     * Get leadTimeToShip
     *
     * @return leadTimeToShip
     **/
    @ApiModelProperty("")
    @Nullable
    public BigDecimal getLeadTimeToShip() {
        return leadTimeToShip;
    }

    public void setLeadTimeToShip(BigDecimal leadTimeToShip) {
        this.leadTimeToShip = leadTimeToShip;
    }

    public ApiOffer shippingState(String shippingState) {
        this.shippingState = shippingState;
        return this;
    }

    /**
     * Get shippingState
     *
     * @return shippingState
     **/
    @ApiModelProperty("")
    @Nullable
    public String getShippingState() {
        return shippingState;
    }

    public void setShippingState(String shippingState) {
        this.shippingState = shippingState;
    }

    public ApiOffer shippingCountryIso(String shippingCountryIso) {
        this.shippingCountryIso = shippingCountryIso;
        return this;
    }

    /**
     * Get shippingCountryIso
     *
     * @return shippingCountryIso
     **/
    @ApiModelProperty("")
    @Nullable
    public String getShippingCountryIso() {
        return shippingCountryIso;
    }

    public void setShippingCountryIso(String shippingCountryIso) {
        this.shippingCountryIso = shippingCountryIso;
    }

    public ApiOffer shippingCostMin(String shippingCostMin) {
        this.shippingCostMin = shippingCostMin;
        return this;
    }

    /**
     * Get shippingCostMin
     *
     * @return shippingCostMin
     **/
    @ApiModelProperty("")
    @Nullable
    public String getShippingCostMin() {
        return shippingCostMin;
    }

    public void setShippingCostMin(String shippingCostMin) {
        this.shippingCostMin = shippingCostMin;
    }

    public ApiOffer shippingCostMax(String shippingCostMax) {
        this.shippingCostMax = shippingCostMax;
        return this;
    }

    /**
     * Get shippingCostMax
     *
     * @return shippingCostMax
     **/
    @ApiModelProperty("")
    @Nullable
    public String getShippingCostMax() {
        return shippingCostMax;
    }

    public void setShippingCostMax(String shippingCostMax) {
        this.shippingCostMax = shippingCostMax;
    }

    public ApiOffer shippingRatesUrl(String shippingRatesUrl) {
        this.shippingRatesUrl = shippingRatesUrl;
        return this;
    }

    /**
     * Get shippingRatesUrl
     *
     * @return shippingRatesUrl
     **/
    @ApiModelProperty("")
    @Nullable
    public String getShippingRatesUrl() {
        return shippingRatesUrl;
    }

    public void setShippingRatesUrl(String shippingRatesUrl) {
        this.shippingRatesUrl = shippingRatesUrl;
    }

    public ApiOffer returnPolicyUrl(String returnPolicyUrl) {
        this.returnPolicyUrl = returnPolicyUrl;
        return this;
    }

    /**
     * Get returnPolicyUrl
     *
     * @return returnPolicyUrl
     **/
    @ApiModelProperty("")
    @Nullable
    public String getReturnPolicyUrl() {
        return returnPolicyUrl;
    }

    public void setReturnPolicyUrl(String returnPolicyUrl) {
        this.returnPolicyUrl = returnPolicyUrl;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes made through that reference
     * show up in this offer.
     */
    public ApiOffer priceTiers(List<ApiPriceTier> priceTiers) {
        this.priceTiers = priceTiers;
        return this;
    }

    public ApiOffer addPriceTiersItem(ApiPriceTier priceTiersItem) {
        // Creates an ArrayList on first use, so adding works even when priceTiers started null or
        // was set to null. An existing list, including one the caller passed in, is appended to in
        // place, and an unmodifiable list makes add throw UnsupportedOperationException.
        if (this.priceTiers == null) {
            this.priceTiers = new ArrayList<>();
        }
        this.priceTiers.add(priceTiersItem);
        return this;
    }

    /**
     * Get priceTiers
     *
     * @return priceTiers
     **/
    @ApiModelProperty("")
    @Nullable
    public List<ApiPriceTier> getPriceTiers() {
        // Returns the stored list directly, so a caller that modifies it changes this offer and
        // its hash code.
        return priceTiers;
    }

    public void setPriceTiers(List<ApiPriceTier> priceTiers) {
        this.priceTiers = priceTiers;
    }

    public ApiOffer orderByForSameDayShipping(OffsetDateTime orderByForSameDayShipping) {
        this.orderByForSameDayShipping = orderByForSameDayShipping;
        return this;
    }

    /**
     * Get orderByForSameDayShipping
     *
     * @return orderByForSameDayShipping
     **/
    @ApiModelProperty("")
    @Nullable
    public OffsetDateTime getOrderByForSameDayShipping() {
        return orderByForSameDayShipping;
    }

    public void setOrderByForSameDayShipping(OffsetDateTime orderByForSameDayShipping) {
        this.orderByForSameDayShipping = orderByForSameDayShipping;
    }

    public ApiOffer hasLeadTimes(Boolean hasLeadTimes) {
        this.hasLeadTimes = hasLeadTimes;
        return this;
    }

    /**
     * Get hasLeadTimes
     *
     * @return hasLeadTimes
     **/
    @ApiModelProperty("")
    @Nullable
    public Boolean getHasLeadTimes() {
        return hasLeadTimes;
    }

    public void setHasLeadTimes(Boolean hasLeadTimes) {
        this.hasLeadTimes = hasLeadTimes;
    }

    public ApiOffer mfgStandardLeadTime(String mfgStandardLeadTime) {
        this.mfgStandardLeadTime = mfgStandardLeadTime;
        return this;
    }

    /**
     * Get mfgStandardLeadTime
     *
     * @return mfgStandardLeadTime
     **/
    @ApiModelProperty("")
    @Nullable
    public String getMfgStandardLeadTime() {
        return mfgStandardLeadTime;
    }

    public void setMfgStandardLeadTime(String mfgStandardLeadTime) {
        this.mfgStandardLeadTime = mfgStandardLeadTime;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals an ApiOffer, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ApiOffer offer = (ApiOffer) o;
        // Objects.equals makes two null fields match, and the price-tier lists compare position by
        // position through each element's equals.
        return Objects.equals(this.id, offer.id) &&
                Objects.equals(this.type, offer.type) &&
                Objects.equals(this.dkProductNumber, offer.dkProductNumber) &&
                Objects.equals(this.productId, offer.productId) &&
                Objects.equals(this.currencyIso, offer.currencyIso) &&
                Objects.equals(this.pricingAndAvailability, offer.pricingAndAvailability) &&
                Objects.equals(this.sellerId, offer.sellerId) &&
                Objects.equals(this.sellerName, offer.sellerName) &&
                Objects.equals(this.sellerUrl, offer.sellerUrl) &&
                Objects.equals(this.fulfillerName, offer.fulfillerName) &&
                Objects.equals(this.minDaysToProcess, offer.minDaysToProcess) &&
                Objects.equals(this.maxDaysToProcess, offer.maxDaysToProcess) &&
                Objects.equals(this.leadTimeToShip, offer.leadTimeToShip) &&
                Objects.equals(this.shippingState, offer.shippingState) &&
                Objects.equals(this.shippingCountryIso, offer.shippingCountryIso) &&
                Objects.equals(this.shippingCostMin, offer.shippingCostMin) &&
                Objects.equals(this.shippingCostMax, offer.shippingCostMax) &&
                Objects.equals(this.shippingRatesUrl, offer.shippingRatesUrl) &&
                Objects.equals(this.returnPolicyUrl, offer.returnPolicyUrl) &&
                Objects.equals(this.priceTiers, offer.priceTiers) &&
                Objects.equals(this.orderByForSameDayShipping, offer.orderByForSameDayShipping) &&
                Objects.equals(this.hasLeadTimes, offer.hasLeadTimes) &&
                Objects.equals(this.mfgStandardLeadTime, offer.mfgStandardLeadTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields in the same order as equals, so equal offers always share a hash
        // code; a null field contributes zero.
        return Objects.hash(id, type, dkProductNumber, productId, currencyIso, pricingAndAvailability, sellerId, sellerName, sellerUrl, fulfillerName, minDaysToProcess, maxDaysToProcess, leadTimeToShip, shippingState, shippingCountryIso, shippingCostMin, shippingCostMax, shippingRatesUrl, returnPolicyUrl, priceTiers, orderByForSameDayShipping, hasLeadTimes, mfgStandardLeadTime);
    }

    @Override
    public String toString() {
        // Prints one field per line with a four-space indent; nested objects and lists print
        // through their own toString, and toIndentedString pushes them further in.
        return "class ApiOffer {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    dkProductNumber: " + toIndentedString(dkProductNumber) + "\n" +
                "    productId: " + toIndentedString(productId) + "\n" +
                "    currencyIso: " + toIndentedString(currencyIso) + "\n" +
                "    pricingAndAvailability: " + toIndentedString(pricingAndAvailability) + "\n" +
                "    sellerId: " + toIndentedString(sellerId) + "\n" +
                "    sellerName: " + toIndentedString(sellerName) + "\n" +
                "    sellerUrl: " + toIndentedString(sellerUrl) + "\n" +
                "    fulfillerName: " + toIndentedString(fulfillerName) + "\n" +
                "    minDaysToProcess: " + toIndentedString(minDaysToProcess) + "\n" +
                "    maxDaysToProcess: " + toIndentedString(maxDaysToProcess) + "\n" +
                "    leadTimeToShip: " + toIndentedString(leadTimeToShip) + "\n" +
                "    shippingState: " + toIndentedString(shippingState) + "\n" +
                "    shippingCountryIso: " + toIndentedString(shippingCountryIso) + "\n" +
                "    shippingCostMin: " + toIndentedString(shippingCostMin) + "\n" +
                "    shippingCostMax: " + toIndentedString(shippingCostMax) + "\n" +
                "    shippingRatesUrl: " + toIndentedString(shippingRatesUrl) + "\n" +
                "    returnPolicyUrl: " + toIndentedString(returnPolicyUrl) + "\n" +
                "    priceTiers: " + toIndentedString(priceTiers) + "\n" +
                "    orderByForSameDayShipping: " + toIndentedString(orderByForSameDayShipping) + "\n" +
                "    hasLeadTimes: " + toIndentedString(hasLeadTimes) + "\n" +
                "    mfgStandardLeadTime: " + toIndentedString(mfgStandardLeadTime) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline; for example a nested "class X {\n    a: 1\n}"
        // becomes "class X {\n        a: 1\n    }", so the nested block sits under its field
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
