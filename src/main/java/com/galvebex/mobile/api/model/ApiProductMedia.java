/*
 * Holds the media attached to a product as four independent, nullable lists (other files, data
 * sheets, photos and videos), which Gson fills from and writes to the JSON keys named in the
 * @SerializedName annotations. Each list can be replaced whole through a chainable method or a
 * setter. It can also be grown one element at a time through an add method, which first creates an
 * ArrayList when the field is still null. equals, hashCode and toString all read the same four
 * fields, so a new field must be added to all three to keep them consistent.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ApiProductMedia {
    /**
     * Each SERIALIZED_NAME constant repeats the literal in the annotation below it instead of
     * being referenced by it, so renaming a JSON key means editing both by hand.
     */
    public static final String SERIALIZED_NAME_OTHER = "other";
    /**
     * Starts null rather than empty, so getOther returns null until a list is set or an item is
     * added, and also when the key is absent from the JSON.
     */
    @SerializedName("other")
    private List<ApiMediaFile> other = null;

    public static final String SERIALIZED_NAME_DATA_SHEETS = "dataSheets";
    @SerializedName("dataSheets")
    private List<ApiMediaFile> dataSheets = null;

    public static final String SERIALIZED_NAME_PHOTOS = "photos";
    @SerializedName("photos")
    private List<ApiProductPhoto> photos = null;

    public static final String SERIALIZED_NAME_VIDEOS = "videos";
    @SerializedName("videos")
    private List<ApiVideoFile> videos = null;


    public ApiProductMedia other(List<ApiMediaFile> other) {
        this.other = other;
        return this;
    }

    /**
     * Creates the list on first use so a fresh object can be built item by item; once a list
     * exists, including one passed to other(...), the item is appended to that same list object,
     * so the caller holding it sees the change too.
     */
    public ApiProductMedia addOtherItem(ApiMediaFile otherItem) {
        if (this.other == null) {
            this.other = new ArrayList<>();
        }
        this.other.add(otherItem);
        return this;
    }

   /**
     * Get other
     * @return other
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public List<ApiMediaFile> getOther() {
        // Returns the held list itself, not a copy, so changes made through it change this
        // object's equals, hashCode and toString.
        return other;
    }


    public void setOther(List<ApiMediaFile> other) {
        this.other = other;
    }


    public ApiProductMedia dataSheets(List<ApiMediaFile> dataSheets) {
        this.dataSheets = dataSheets;
        return this;
    }

    public ApiProductMedia addDataSheetsItem(ApiMediaFile dataSheetsItem) {
        if (this.dataSheets == null) {
            this.dataSheets = new ArrayList<>();
        }
        this.dataSheets.add(dataSheetsItem);
        return this;
    }

   /**
     * Get dataSheets
     * @return dataSheets
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public List<ApiMediaFile> getDataSheets() {
        return dataSheets;
    }


    public void setDataSheets(List<ApiMediaFile> dataSheets) {
        this.dataSheets = dataSheets;
    }


    public ApiProductMedia photos(List<ApiProductPhoto> photos) {
        this.photos = photos;
        return this;
    }

    public ApiProductMedia addPhotosItem(ApiProductPhoto photosItem) {
        if (this.photos == null) {
            this.photos = new ArrayList<>();
        }
        this.photos.add(photosItem);
        return this;
    }

   /**
     * Get photos
     * @return photos
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public List<ApiProductPhoto> getPhotos() {
        return photos;
    }


    public void setPhotos(List<ApiProductPhoto> photos) {
        this.photos = photos;
    }


    public ApiProductMedia videos(List<ApiVideoFile> videos) {
        this.videos = videos;
        return this;
    }

    public ApiProductMedia addVideosItem(ApiVideoFile videosItem) {
        if (this.videos == null) {
            this.videos = new ArrayList<>();
        }
        this.videos.add(videosItem);
        return this;
    }

   /**
     * Get videos
     * @return videos
    **/
    @ApiModelProperty(value = "")
    @Nullable
    public List<ApiVideoFile> getVideos() {
        return videos;
    }


    public void setVideos(List<ApiVideoFile> videos) {
        this.videos = videos;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass is never
        // equal to a plain ApiProductMedia.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiProductMedia apiProductMedia = (ApiProductMedia) o;
        // Objects.equals is null-safe but treats a null list and an empty list as different, so an
        // object whose photos are null is unequal to one whose photos are an empty list.
        return Objects.equals(this.other, apiProductMedia.other) &&
                Objects.equals(this.dataSheets, apiProductMedia.dataSheets) &&
                Objects.equals(this.photos, apiProductMedia.photos) &&
                Objects.equals(this.videos, apiProductMedia.videos);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects always get equal hash codes.
        return Objects.hash(other, dataSheets, photos, videos);
    }

    @Override
    public String toString() {
        return "class ApiProductMedia {\n" +
                "    other: " + toIndentedString(other) + "\n" +
                "    dataSheets: " + toIndentedString(dataSheets) + "\n" +
                "    photos: " + toIndentedString(photos) + "\n" +
                "    videos: " + toIndentedString(videos) + "\n" +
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
        // Indents every line after the first by four spaces so nested output lines up under its
        // label; a value printing as the two lines "x" and "y" comes out as "x" followed by "
        // y".
        return o.toString().replace("\n", "\n    ");
    }

}
