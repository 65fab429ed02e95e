package com.galvebex.mobile.data.domain.search

import java.io.File

// Class to capture a file together with the url it came from and its mime type.
data class FileFromUrl(
    var file: File,
    var url: String,
    var mime: String
)
