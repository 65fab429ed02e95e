package com.galvebex.mobile.services.cart

import com.google.gson.annotations.SerializedName

// Sends the id under the "sharedListId" key expected by the API
class SharedIdReq(
        @SerializedName("sharedListId")
        var sharedId: String = "") {
}
